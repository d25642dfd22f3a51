/*
 * Shows the menu layout and hands its two buttons to listeners that start the slot screen or the
 * wallpaper screen.
 */
package dev.arkredrea.msohotactre;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.screenshot.ListNavListener;
import app.screenshot.MainNavListener;

/**
 * The launcher: one button opens the slot machine, the other the wallpapers.
 */
public class MenuActivity extends FragmentActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before findViewById, which would otherwise return null and make the
      // listener calls throw.
      setContentView(R.layout.activity_menu);
      findViewById(R.id.slotsButton).setOnClickListener(new MainNavListener(this, 0));
      findViewById(R.id.wallpapersButton).setOnClickListener(new ListNavListener(this, 0));
   }
}
