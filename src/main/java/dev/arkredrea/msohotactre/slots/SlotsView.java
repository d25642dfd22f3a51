package dev.arkredrea.msohotactre.slots;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds the reels side by side.
 */
public class SlotsView extends LinearLayout {
   public SlotsView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
