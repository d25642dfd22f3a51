/*
 * Drives the slot screen under Robolectric with frames paused, so a spin moves only as the test
 * advances the main looper's clock. setUp starts MainActivity, takes its SlotsFragment and
 * binding, and reads the spin's start delay from the spin button's listener state. The spin test
 * times whole spins from that delay: the first reel stops on a whole symbol before the second, and
 * the button stays off until both rest. The other tests cover a click during a spin, the set of
 * counter values and the share intent.
 */
package dev.arkredrea.msohotactre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import app.screenshot.SlotsFragment;
import app.screenshot.SpinClickListener;
import databinding.SlotsBinding;
import dev.arkredrea.msohotactre.slots.SlotView;

@RunWith(RobolectricTestRunner.class)
public class SlotsTest {
   private MainActivity activity;
   private SlotsFragment fragment;
   private SlotsBinding binding;
   /**
    * The spin's start delay, read from the listener's shared state so the waits below follow it.
    */
   private int delay;

   @Before
   public void setUp() {
      // Frames then come only as the test advances the clock, as on a device.
      ShadowChoreographer.setPaused(true);
      activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      // get(0) relies on the SlotsFragment being the only fragment MainActivity adds.
      fragment = (SlotsFragment) activity.getSupportFragmentManager().getFragments().get(0);
      binding = fragment.binding;
      // The cast requires the button's listener to be a SpinClickListener; any other listener
      // fails setUp with a ClassCastException.
      delay = ((SpinClickListener) shadowOf(binding.spinButton).getOnClickListener()).slotsState.delay;
   }

   /** Advances the clock in steps of a frame or less, each running the frames then due. */
   private static void advance(long millis) {
      // Uses steps of at most 10 ms: 25 ms runs as 10, 10, then 5, so the clock never passes the
      // target.
      for (long done = 0; done < millis; done += 10) {
         shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, millis - done)));
      }
   }

   /**
    * Any state but IDLE, whether dragging or settling, counts as turning.
    */
   private static boolean turning(SlotView reel) {
      return reel.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
   }

   /**
    * Only the first laid-out child is read: a top of 0 means the reel rests with that symbol at
    * its top edge, none cut in half.
    */
   private static boolean onWholeSymbol(SlotView reel) {
      return reel.getChildAt(0).getTop() == 0;
   }

   @Test
   public void spinTurnsBothReelsAndStopsThemOneAfterTheOther() {
      // Two spins in a row, so the second shows that the end of the first left the screen ready to
      // spin again.
      for (int spin = 0; spin < 2; spin++) {
         int start = ((LinearLayoutManager) binding.slotOne.getLayoutManager()).findFirstVisibleItemPosition();
         binding.spinButton.performClick();
         // The counter is cleared as soon as a spin starts.
         assertEquals("", binding.counterText.getText().toString());
         assertFalse(binding.spinButton.isEnabled());
         // Half alpha goes with the disabled button, and the 0f tolerance demands the exact value.
         assertEquals(0.5f, binding.spinButton.getAlpha(), 0f);
         // Both reels still turn at delay + 950 ms, and the first one has stopped 100 ms later, so
         // its stop falls between delay + 950 and delay + 1050.
         advance(delay + 950);
         assertTrue(turning(binding.slotOne) && turning(binding.slotTwo));
         advance(100);
         assertFalse(turning(binding.slotOne));
         assertTrue(onWholeSymbol(binding.slotOne));
         // Having passed its start position shows the reel really moved during the spin.
         assertTrue(((LinearLayoutManager) binding.slotOne.getLayoutManager()).findFirstVisibleItemPosition() > start);
         assertTrue(turning(binding.slotTwo));
         // The button stays off while any reel still turns.
         assertFalse(binding.spinButton.isEnabled());
         // 1000 ms more lets the second reel, the last, come to rest, which ends the spin.
         advance(1000);
         assertFalse(turning(binding.slotTwo));
         assertTrue(onWholeSymbol(binding.slotTwo));
         String shown = binding.counterText.getText().toString();
         // The shown text must equal one of the fragment's delays values; the failure message
         // prints the text.
         assertTrue(shown, Arrays.stream(fragment.delays).anyMatch(value -> String.valueOf(value).equals(shown)));
         assertTrue(binding.spinButton.isEnabled());
         assertEquals(1f, binding.spinButton.getAlpha(), 0f);
      }
   }

   /**
    * A second click 500 ms into a spin only logs under the tag Slots: both reels keep turning, and
    * slotTwo keeps moving forward.
    */
   @Test
   public void clickDuringSpinOnlyLogs() {
      binding.spinButton.performClick();
      advance(500);
      // slotTwo's position just before the second click, so it can later be shown to have
      // advanced.
      int position = ((LinearLayoutManager) binding.slotTwo.getLayoutManager()).findFirstVisibleItemPosition();
      binding.spinButton.performClick();
      assertTrue(ShadowLog.getLogsForTag("Slots").stream().anyMatch(log -> log.msg.equals("Slots are already run")));
      advance(500);
      assertTrue(turning(binding.slotOne) && turning(binding.slotTwo));
      assertTrue(((LinearLayoutManager) binding.slotTwo.getLayoutManager()).findFirstVisibleItemPosition() > position);
   }

   /**
    * Calls the stop listener directly, without any spin, and expects the shown texts to be exactly
    * the delays values.
    */
   @Test
   public void everyValueCanShowWhenASpinStops() {
      Set<String> shown = new HashSet<>();
      // 2000 calls leave room for each value to appear; a value that never shows fails the test.
      for (int i = 0; i < 2000; i++) {
         fragment.new SpinFinishedListener().onSpinStopped();
         shown.add(binding.counterText.getText().toString());
      }
      Set<String> values = new HashSet<>();
      Arrays.stream(fragment.delays).forEach(value -> values.add(String.valueOf(value)));
      // Set equality fails both on a value never shown and on a shown text that is not a delays
      // value.
      assertEquals(values, shown);
   }

   /**
    * Sharing opens a chooser around a plain-text ACTION_SEND whose text ends in an id query naming
    * this package.
    */
   @Test
   public void shareSendsTheStoreLink() {
      binding.shareButton.performClick();
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertEquals("text/plain", send.getType());
      // Only the end of the text is checked, so the rest of the link is free to change.
      assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=dev.arkredrea.msohotactre"));
   }
}
