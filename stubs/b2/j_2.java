package b2;

import com.bumptech.glide.util.Util;

/**
 * Stand-in for Glide's Util under the short name that PageFragment calls.
 */
public final class j_2 {
   private j_2() {
   }

   /** Whether this is a background thread. */
   public static boolean g() {
      return Util.isOnBackgroundThread();
   }

   /** Throws unless this is the main thread. */
   public static void a() {
      Util.assertMainThread();
   }
}
