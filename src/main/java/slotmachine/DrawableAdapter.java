/*
 * Feeds a reel an endless strip of images. It reports Integer.MAX_VALUE items and maps each
 * position back onto its own copy of the drawable list by remainder, so scrolling down never
 * reaches an end.
 */
package slotmachine;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its drawables one a reel's height each, round and round without end.
 */
public final class DrawableAdapter extends RecyclerView.Adapter<DrawableAdapter.Holder> {
   public final List<Drawable> drawables;

   public DrawableAdapter(List<Drawable> drawables) {
      // Copies the list, so later changes to the caller's list do not shift what the reel shows.
      this.drawables = new ArrayList<>(drawables);
   }

   @Override
   public int getItemCount() {
      // MAX_VALUE stands in for "no end"; positions run from 0 to MAX_VALUE - 1.
      return Integer.MAX_VALUE;
   }

   @Override
   public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
      ImageView image = new ImageView(parent.getContext());
      // MATCH_PARENT height makes each image as tall as the reel, so one symbol fills it.
      image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      return new Holder(image);
   }

   /**
    * The remainder wraps positions: with 3 drawables, position 7 shows drawables.get(1). An empty
    * list makes the remainder divide by zero.
    */
   @Override
   public void onBindViewHolder(Holder holder, int position) {
      ((ImageView) holder.itemView).setImageDrawable(drawables.get(position % drawables.size()));
   }

   public static final class Holder extends RecyclerView.ViewHolder {
      public Holder(ImageView itemView) {
         super(itemView);
      }
   }
}
