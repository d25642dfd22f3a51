package x1;

/**
 * Stand-in for Glide's RequestOptions under the short name that PageFragment calls.
 */
public class e_2 extends a_2 {
   /** Sets the signature that the real options key their caches with. */
   public e_2 k(e1.f_2 key) {
      options = options.signature(key);
      return this;
   }
}
