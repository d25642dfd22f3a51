package slotmachine;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import dev.arkredrea.msohotactre.slots.SlotView;
import dev.arkredrea.msohotactre.slots.SpeedManager;

import java.util.List;

/**
 * What one slot machine screen shares between its reels, its listeners and its tasks.
 */
public final class SlotsState {
   public RelativeLayout root;
   public List<SlotView> slots;
   public List<Drawable> drawables;
   public List<SpeedManager> managers;
   /** True from a spin's start until its last reel stops. */
   public Boolean running;
   public Float speed;
   public Float speedStep;
   public Integer delay;
   public Integer delayStep;
   public SpinListener listener;
}
