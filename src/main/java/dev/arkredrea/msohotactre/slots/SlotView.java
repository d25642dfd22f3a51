/*
 * One reel: a RecyclerView with only the constructor that layout inflation calls, adding no
 * behaviour of its own.
 */
package dev.arkredrea.msohotactre.slots;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One reel of the slot machine.
 */
public class SlotView extends RecyclerView {
   public SlotView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
