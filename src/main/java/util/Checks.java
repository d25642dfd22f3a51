package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * The null checks, string joining and view lookup that the screens call.
 */
public final class Checks {
   private Checks() {
   }

   public static void checkNotNullParameter(Object value, String name) {
      if (value == null) {
         throw new NullPointerException("Parameter specified as non-null is null: " + name);
      }
   }

   public static void checkNotNull(Object value) {
      if (value == null) {
         throw new NullPointerException();
      }
   }

   public static String concat(String first, Object second) {
      return first + second;
   }

   /** Finds the view with this id among the children of root and their descendants. */
   public static View findChildViewById(View root, int id) {
      if (!(root instanceof ViewGroup)) {
         return null;
      }
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
         View view = group.getChildAt(i).findViewById(id);
         if (view != null) {
            return view;
         }
      }
      return null;
   }
}
