package y1;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Stand-in for Glide's BitmapImageViewTarget under the short name that PageFragment calls.
 */
public final class b_2 extends e_2 {
   public b_2(ImageView view) {
      super(new BitmapImageViewTarget(view));
   }
}
