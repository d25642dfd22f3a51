package y1;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Stand-in for Glide's ImageViewTarget under the short name that PageFragment calls: t is the real
 * target that the load goes into.
 */
public abstract class e_2 implements g_2 {
   public final ImageViewTarget<?> t;

   protected e_2(ImageViewTarget<?> t) {
      this.t = t;
   }
}
