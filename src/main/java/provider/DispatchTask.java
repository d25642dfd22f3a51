package provider;

import androidx.recyclerview.widget.LinearLayoutManager;

import dev.arkredrea.msohotactre.slots.SlotView;

import java.util.List;

import slotmachine.SlotsState;

/**
 * Stops one reel of a spin on a whole symbol. When that reel is the last one, the spin ends.
 */
public final class DispatchTask implements Runnable {
   public final SlotsState slotsState;
   public final SlotView slotView;
   public final int index;

   public DispatchTask(SlotsState slotsState, SlotView slotView, int index) {
      this.slotsState = slotsState;
      this.slotView = slotView;
      this.index = index;
   }

   @Override
   public void run() {
      slotView.stopScroll();
      LinearLayoutManager manager = (LinearLayoutManager) slotView.getLayoutManager();
      manager.scrollToPositionWithOffset(manager.findFirstVisibleItemPosition(), 0);
      List<SlotView> slots = slotsState.slots;
      if (slots.get(slots.size() - 1) == slotView) {
         slotsState.running = false;
      }
   }
}
