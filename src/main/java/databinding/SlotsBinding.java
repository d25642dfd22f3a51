/*
 * Groups the slot screen's views into one object whose public final fields are each set once by
 * the constructor, so callers reach a view through a field instead of looking it up again.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.arkredrea.msohotactre.slots.SlotView;
import dev.arkredrea.msohotactre.slots.SlotsView;

/**
 * The views of fragment_main.
 */
public final class SlotsBinding {
   public final RelativeLayout root;
   public final TextView counterText;
   public final SlotsView linearSlots;
   public final ImageView shareButton;
   public final SlotView slotOne;
   public final SlotView slotTwo;
   public final ImageView spinButton;

   /**
    * Stores each reference exactly as given, with no null check, so a missing view only shows up
    * when a caller uses its field.
    */
   public SlotsBinding(RelativeLayout root, TextView counterText, SlotsView linearSlots, ImageView shareButton,
         SlotView slotOne, SlotView slotTwo, ImageView spinButton) {
      this.root = root;
      this.counterText = counterText;
      this.linearSlots = linearSlots;
      this.shareButton = shareButton;
      this.slotOne = slotOne;
      this.slotTwo = slotTwo;
      this.spinButton = spinButton;
   }
}
