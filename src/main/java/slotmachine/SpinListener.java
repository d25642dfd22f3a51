package slotmachine;

import dev.arkredrea.msohotactre.slots.SpeedManager;

import java.util.List;

/**
 * Told when a spin has stopped.
 */
public abstract class SpinListener {
   /** The reels' layout managers. */
   public List<SpeedManager> managers;

   public abstract void onSpinStopped();
}
