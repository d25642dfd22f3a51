package e1;

import com.bumptech.glide.load.DataSource;

/**
 * Stand-in for Glide's DataSource under the short name that PageFragment's listener is given.
 */
public final class a_2 {
   public final DataSource source;

   public a_2(DataSource source) {
      this.source = source;
   }
}
