/*
 * Hosts the wallpaper pager fragment as the activity's whole content.
 */
package dev.arkredrea.msohotactre;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.screenshot.ScreenshotPagerFragment;

/**
 * Shows the wallpaper pager.
 */
public class ListActivity extends FragmentActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // With saved state the fragment manager restores the pager itself, and adding again would
      // stack a second copy.
      if (savedInstanceState == null) {
         // commitNow attaches the fragment before onCreate returns.
         getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ScreenshotPagerFragment()).commitNow();
      }
   }
}
