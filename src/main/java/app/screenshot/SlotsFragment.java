/*
 * Builds a two-reel slot machine screen and wires its buttons. onCreateView inflates the layout
 * and checks that each required view exists. It then fills a SlotsState with the reels, six symbol
 * drawables, speed and delay settings, gives each reel a layout manager and an adapter, and hooks
 * the spin and share buttons. SpinClickListener reads the binding and SlotsState to start a spin.
 * The last reel's scroll listener feeds SpinFinishedListener, which shows a random value from
 * delays and re-enables the spin button.
 */
package app.screenshot;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dev.arkredrea.msohotactre.R;
import dev.arkredrea.msohotactre.slots.SlotView;
import dev.arkredrea.msohotactre.slots.SlotsView;
import dev.arkredrea.msohotactre.slots.SpeedManager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.Checks;
import databinding.SlotsBinding;
import slotmachine.DrawableAdapter;
import slotmachine.SlotScrollListener;
import slotmachine.SpinListener;
import slotmachine.SlotsState;
import resources.DrawableLoaders;

public final class SlotsFragment extends Fragment {
   public static final int DEFAULT_INDEX;
   public SlotsBinding binding;
   /**
    * There are twelve values, indexed 0 to 11 by onSpinStopped's nextInt(12). The chosen value is
    * shown as text in counterText.
    */
   public final int[] delays = {500, 1050, 300, 1000, 400, 700, 800, 200, 3000, 100, 1000, 150};

   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle){
      Checks.checkNotNullParameter(layoutInflater, "inflater");
      final View inflate = layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
      // i tracks the id currently being looked up, so the final exception can name the first view
      // that was missing.
      int i = R.id.counterText;

      final TextView counterText = (TextView) Checks.findChildViewById(inflate, R.id.counterText);
      if(counterText != null){
         i = R.id.linear_slots;
         SlotsView linearSlots = (SlotsView) Checks.findChildViewById(inflate, R.id.linear_slots);
         if(linearSlots != null) {
            i = R.id.shareButton;
            final ImageView shareButton = (ImageView) Checks.findChildViewById(inflate, R.id.shareButton);
            if (shareButton != null) {
               final SlotView slotOne = (SlotView) Checks.findChildViewById(inflate, R.id.slot_one);
               if (slotOne != null) {
                  final SlotView slotTwo = (SlotView) Checks.findChildViewById(inflate, R.id.slot_two);
                  if (slotTwo != null) {
                     i = R.id.spinButton;

                     final ImageView spinButton = (ImageView) Checks.findChildViewById(inflate, R.id.spinButton);
                     if (spinButton != null) {

                        final RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        // binding is set only after every required view is found. onDestroyView() clears it,
                        // so the listeners here must not fire after that.
                        binding = new SlotsBinding((RelativeLayout) inflate, counterText, linearSlots, shareButton, slotOne, slotTwo, spinButton);

                        SlotsState slotsState = new SlotsState();
                        slotsState.root = relativeLayout;
                        slotsState.slots = new ArrayList<>();
                        slotsState.drawables = new ArrayList<>();
                        slotsState.managers = new ArrayList<>();
                        slotsState.running = Boolean.FALSE;
                        // The reels are added in order: slot_one, then slot_two. This order sets
                        // which reel gets the scroll listener and which gets the longer spin
                        // delay.
                        for (Integer num : new Integer[] {Integer.valueOf(R.id.slot_one), Integer.valueOf(R.id.slot_two)}) {
                           slotsState.slots.add(slotsState.root.findViewById(num.intValue()));
                        }
                        // These six symbol drawables back every reel's adapter.
                        for (Integer num2 : new Integer[] {Integer.valueOf(R.drawable.ic_slot_1), Integer.valueOf(R.drawable.ic_slot_2), Integer.valueOf(R.drawable.ic_slot_3), Integer.valueOf(R.drawable.ic_slot_4), Integer.valueOf(R.drawable.ic_slot_5), Integer.valueOf(R.drawable.ic_slot_6)}) {
                           int intValue = num2.intValue();
                           List<Drawable> list = slotsState.drawables;
                           Context context = slotsState.root.getContext();
                           list.add(DrawableLoaders.loader.load(context, intValue));
                        }
                        slotsState.speed = Float.valueOf(0.45f); //Speed of the first slot
                        slotsState.speedStep = Float.valueOf(0.0f); //Offset of speed for every next slot
                        // nextInt(200) returns 0 to 199, so the base delay falls between 500 and
                        // 699 ms.
                        slotsState.delay = Integer.valueOf(new SecureRandom().nextInt(200) + 500); //Random base delay in milliseconds
                        slotsState.delayStep = Integer.valueOf(1000); //Offset of delay for every next slot.
                        slotsState.listener = new SpinFinishedListener();
                        Float f = slotsState.speed;
                        Iterator it = slotsState.slots.iterator();
                        while (it.hasNext()) {
                           final SlotView slotView = (SlotView) it.next();
                           // The static SpeedManager.speed is assigned just before each manager is
                           // created. f starts at 0.45 and grows by speedStep. With a step of 0,
                           // both reels get 0.45.
                           dev.arkredrea.msohotactre.slots.SpeedManager.speed = f.floatValue();
                           Context context2 = slotsState.root.getContext();
                           SpeedManager speedManager = new SpeedManager(context2);
                           slotView.setLayoutManager(speedManager);
                           slotsState.managers.add(speedManager);
                           slotView.setAdapter(new DrawableAdapter(slotsState.drawables));
                           // The speed for the next reel is the current speed plus speedStep.
                           f = Float.valueOf(f.floatValue() + slotsState.speedStep.floatValue());
                        }
                        // The listener shares the same managers list that was filled in the loop
                        // above.
                        slotsState.listener.managers = slotsState.managers;
                        List<SlotView> list2 = slotsState.slots;
                        // Only the last reel, slot_two, gets the scroll listener.
                        // SpinClickListener gives this reel the longest delay, so its scrolling is
                        // what reaches the spin-finished listener.
                        SlotView slotView2 = list2.get(list2.size() - 1);
                        SpinListener spinListener = slotsState.listener;
                        slotView2.addOnScrollListener(new SlotScrollListener(spinListener));
                        slotsState.drawables.clear();
                        SlotsBinding slotsBinding = binding;
                        Checks.checkNotNull(slotsBinding);
                        // The spin click listener receives this fragment and the SlotsState built
                        // above. It reads binding through the fragment each time it fires.
                        slotsBinding.spinButton.setOnClickListener(new SpinClickListener(this, slotsState));
                        SlotsBinding slotsBinding2 = binding;
                        Checks.checkNotNull(slotsBinding2);
                        slotsBinding2.shareButton.setOnClickListener(new ShareClickListener(this));
                        SlotsBinding slotsBinding3 = binding;
                        Checks.checkNotNull(slotsBinding3);
                        RelativeLayout relativeLayout2 = slotsBinding3.root;
                        return relativeLayout2;
                     }
                  } else {
                     i = R.id.slot_two;
                  }
               } else {
                  i = R.id.slot_one;
               }
            }
         }
      }
      // This is reached only when a lookup returned null. For example, if counterText is missing,
      // i is still R.id.counterText and its resource name appears in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
   }

   @Override
   public void onDestroyView(){
      super.onDestroyView();
      // Clearing the binding drops references to the destroyed view hierarchy. A new one is built
      // on the next onCreateView.
      this.binding = null;
   }

   static{
      DEFAULT_INDEX = 0;
   }

   /**
    * This is the SpinListener placed in SlotsState. It is an inner class, so it reads the
    * fragment's current binding and delays.
    */
   public final class SpinFinishedListener extends SpinListener{
      @Override
      public void onSpinStopped(){
         // Picks an index from 0 to 11, matching the twelve entries in delays.
         int randomNumIndex = new SecureRandom().nextInt(12);
         SlotsBinding slotsBinding = binding;
         Checks.checkNotNull(slotsBinding);
         slotsBinding.counterText.setText(String.valueOf(SlotsFragment.this.delays[randomNumIndex]));
         SlotsBinding slotsBinding2 = binding;
         Checks.checkNotNull(slotsBinding2);
         // Re-enables the spin button and restores full opacity, undoing the disabled,
         // half-transparent state set when the spin started.
         slotsBinding2.spinButton.setEnabled(true);
         SlotsBinding slotsBinding3 = binding;
         Checks.checkNotNull(slotsBinding3);
         slotsBinding3.spinButton.setAlpha(1.0f);
      }
   }
}
