package b2;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

/**
 * Stand-in for Glide's Executors under the short name that PageFragment calls: a, the real
 * main-thread executor.
 */
public final class e_2 {
   public static final Executor a = Executors.mainThreadExecutor();

   private e_2() {
   }
}
