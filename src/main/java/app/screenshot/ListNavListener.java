/*
 * Opens ListActivity from the MenuActivity it was built with when its view is clicked, and turns
 * off the activity transition animation. The stored index picks a switch branch, but both branches
 * run the same steps.
 */
package app.screenshot;

import android.content.Intent;
import android.view.View;

import dev.arkredrea.msohotactre.ListActivity;
import dev.arkredrea.msohotactre.MenuActivity;

import util.Checks;

public final class ListNavListener implements android.view.View.OnClickListener{
   public final int index;
   public ListNavListener(MenuActivity activity, int ind){
      this.index = ind;
      this.activity = activity;
   }

   public final MenuActivity activity;
   @Override
   public final void onClick(View view){
      // Case 0 and the default branch are identical, so any index value opens ListActivity.
      switch (this.index){
         case 0:
            final MenuActivity menuActivity = activity;
            Checks.checkNotNullParameter(menuActivity, "this$0");
            menuActivity.startActivity(new Intent(menuActivity, ListActivity.class));
            // Passing 0 for both enter and exit animations makes the switch instant. It is called
            // right after startActivity so that it applies to this transition.
            menuActivity.overridePendingTransition(0, 0);
            break;
         default:
            final MenuActivity menu = activity;
            Checks.checkNotNullParameter(menu, "this$0");
            menu.startActivity(new Intent(menu, ListActivity.class));
            menu.overridePendingTransition(0, 0);
      }
   }
}
