/*
 * Starts a spin when the spin button is clicked. It clears the counter text, disables and dims the
 * button, then scrolls each reel and schedules a DispatchTask per reel with a delay that grows by
 * delayStep from reel to reel. The running flag in SlotsState blocks a second start.
 */
package app.screenshot;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import provider.DispatchTask;

import dev.arkredrea.msohotactre.slots.SlotView;

import java.util.Iterator;

import util.Checks;
import databinding.SlotsBinding;
import slotmachine.SlotsState;

public final class SpinClickListener implements android.view.View.OnClickListener{
   public SpinClickListener(SlotsFragment slotsFragment, SlotsState slotsState){
      this.fragment = slotsFragment;
      this.slotsState = slotsState;
   }
   public final SlotsFragment fragment;
   public final SlotsState slotsState;
   @Override
   public final void onClick(View view){
      final SlotsFragment fragment = this.fragment;
      SlotsState slotsState = this.slotsState;
      Checks.checkNotNullParameter(fragment, "this$0");
      Checks.checkNotNullParameter(slotsState, "$slots");
      SlotsBinding slotsBinding = fragment.binding;
      Checks.checkNotNull(slotsBinding);
      // The counter is cleared and the button disabled and dimmed to half opacity even when a spin
      // is already running. SpinFinishedListener restores the button.
      slotsBinding.counterText.setText("");
      SlotsBinding slotsBinding2 = fragment.binding;
      Checks.checkNotNull(slotsBinding2);
      slotsBinding2.spinButton.setEnabled(false);
      SlotsBinding slotsBinding3 = fragment.binding;
      Checks.checkNotNull(slotsBinding3);
      slotsBinding3.spinButton.setAlpha(0.5f);
      // If running is already true, nothing is scheduled and only an error is logged.
      if (!slotsState.running) {
         slotsState.running = true;
         Integer intValue = slotsState.delay;
         Iterator iterator = slotsState.slots.iterator();
         // Each next slot is scheduled with a longer delay than the previous one
         while (iterator.hasNext()) {
            final SlotView slotView = (SlotView) iterator.next();
            int intValue2 = intValue.intValue();
            // The delay grows before it is used, so even the first reel waits base delay plus
            // delayStep. For example, with a base of 600: slot_one is scheduled at 1600 ms and
            // slot_two at 2600 ms.
            intValue = Integer.valueOf(slotsState.delayStep.intValue() + intValue2);
            // Smooth-scrolls 100 items past the first visible position, which starts the reel
            // moving.
            slotView.smoothScrollToPosition(((LinearLayoutManager) slotView.getLayoutManager()).findFirstVisibleItemPosition() + 100);
            // Handler() binds to the looper of the thread running onClick, the UI thread. Each
            // reel's DispatchTask runs on that thread after its own delay.
            new Handler().postDelayed(new DispatchTask(slotsState, slotView, 1), intValue.intValue());
         }
         return;
      }
      Log.e("Slots", "Slots are already run");
   }
}
