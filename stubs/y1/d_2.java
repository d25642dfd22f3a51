package y1;

import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

/**
 * Stand-in for Glide's DrawableImageViewTarget under the short name that PageFragment calls.
 */
public final class d_2 extends e_2 {
   public d_2(ImageView view) {
      super(new DrawableImageViewTarget(view));
   }
}
