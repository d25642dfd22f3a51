package x1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for Glide's BaseRequestOptions under the short name that PageFragment calls. The
 * options themselves live in a real RequestOptions, which the real RequestBuilder applies.
 */
public class a_2 implements Cloneable {
   /** Option bits; 2048: a transformation is set. */
   public int k;
   /** Whether a transformation may be taken from the image view's scale type. */
   public boolean x = true;
   /** Marks a transformation that only scales; the real options keep their own such flag. */
   public boolean I;
   public RequestOptions options = new RequestOptions();

   public static boolean e(int bits, int flag) {
      return (bits & flag) != 0;
   }

   /** Applies other on top of these options. */
   public a_2 a(BaseRequestOptions<?> other) {
      options = options.apply(other);
      if (other.isTransformationSet()) {
         k |= 2048;
      }
      return this;
   }

   public a_2 o(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
      options = options.downsample(strategy).transform(transformation);
      k |= 2048;
      return this;
   }

   public a_2 f(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
      options = options.downsample(strategy).optionalTransform(transformation);
      k |= 2048;
      return this;
   }

   public a_2 g(int width, int height) {
      options = options.override(width, height);
      return this;
   }

   public a_2 b_4() {
      try {
         a_2 copy = (a_2) super.clone();
         copy.options = options.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }
   }
}
