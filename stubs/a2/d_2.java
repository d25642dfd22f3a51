package a2;

import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

import e1.f_2;

/**
 * Stand-in for Glide's ObjectKey under the short name that PageFragment calls: the real one.
 */
public final class d_2 implements f_2 {
   private final ObjectKey key;

   public d_2(Object object) {
      key = new ObjectKey(object);
   }

   @Override
   public void updateDiskCacheKey(MessageDigest messageDigest) {
      key.updateDiskCacheKey(messageDigest);
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof d_2 && key.equals(((d_2) o).key);
   }

   @Override
   public int hashCode() {
      return key.hashCode();
   }
}
