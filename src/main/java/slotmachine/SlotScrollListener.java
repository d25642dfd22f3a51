package slotmachine;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells its SpinListener when the reel it watches comes to rest.
 */
public final class SlotScrollListener extends RecyclerView.OnScrollListener {
   public final SpinListener listener;

   public SlotScrollListener(SpinListener listener) {
      this.listener = listener;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
         listener.onSpinStopped();
      }
   }
}
