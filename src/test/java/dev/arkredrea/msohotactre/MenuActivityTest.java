/*
 * Checks that each menu button starts its screen. A helper builds MenuActivity under Robolectric,
 * clicks one button and reads the class of the next started activity, and each test compares that
 * class with the expected one.
 */
package dev.arkredrea.msohotactre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
   private static String startedByClickOn(int buttonId) {
      MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
      menu.findViewById(buttonId).performClick();
      // Yields null when the click started nothing, so a button with no working listener fails
      // with an exception rather than a mismatch.
      return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
   }

   @Test
   public void slotsButtonStartsMainActivity() {
      assertEquals(MainActivity.class.getName(), startedByClickOn(R.id.slotsButton));
   }

   @Test
   public void wallpapersButtonStartsListActivity() {
      assertEquals(ListActivity.class.getName(), startedByClickOn(R.id.wallpapersButton));
   }
}
