package dev.arkredrea.msohotactre.slots;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A reel's layout manager whose smooth scroll runs at the speed it was built with.
 */
public class SpeedManager extends LinearLayoutManager {
   /** Milliseconds per pixel for the next SpeedManager built. */
   public static float speed;
   private final float millisPerPixel;

   public SpeedManager(Context context) {
      super(context);
      millisPerPixel = speed;
   }

   @Override
   public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
      LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
         @Override
         protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return millisPerPixel;
         }
      };
      scroller.setTargetPosition(position);
      startSmoothScroll(scroller);
   }
}
