package h1;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Stand-in for Glide's GlideException under the short name that PageFragment's listener is given:
 * its cause is the real one.
 */
public final class q_2 extends Exception {
   public q_2(GlideException cause) {
      super(cause.getMessage(), cause);
   }
}
