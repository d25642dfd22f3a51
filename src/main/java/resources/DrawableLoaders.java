/*
 * Loads drawables by resource id through ContextCompat, reached through one shared instance.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads drawable resources for the reels.
 */
public final class DrawableLoaders {
   /**
    * The class holds no state, so this single instance serves every caller.
    */
   public static final DrawableLoaders loader = new DrawableLoaders();

   public Drawable load(Context context, int id) {
      return ContextCompat.getDrawable(context, id);
   }
}
