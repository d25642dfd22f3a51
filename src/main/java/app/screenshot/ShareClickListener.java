/*
 * Shares a Play Store link to this app as plain text when its view is clicked. It builds a SEND
 * intent from the fragment's activity, tags it with the calling package and, if found, the calling
 * activity, and then shows a system chooser.
 */
package app.screenshot;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import util.Checks;

public final class ShareClickListener implements android.view.View.OnClickListener{
   public ShareClickListener(SlotsFragment slotsFragment){
      this.fragment = slotsFragment;
   }
   public final SlotsFragment fragment;
   @Override
   public final void onClick(View view){
      SlotsFragment fragment = this.fragment;
      Checks.checkNotNullParameter(fragment, "this$0");
      Context context = fragment.requireActivity();
      Intent intent = new Intent().setAction("android.intent.action.SEND");
      // The calling package is stored under both the androidx and the legacy support key, so a
      // receiver reading either key finds it.
      intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
      intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
      // Unwrap the context until the hosting activity is found
      Context base = context;
      Activity activity = null;
      // Walks down the ContextWrapper chain until it reaches an Activity or a context that is not
      // a wrapper. requireActivity already returns an Activity, so the first pass stops here.
      while (true) {
         if (base instanceof ContextWrapper) {
            if (base instanceof Activity) {
               activity = (Activity) base;
               break;
            }
            base = ((ContextWrapper) base).getBaseContext();
         } else {
            break;
         }
      }
      // The calling-activity extras are only added when an Activity was found in the chain.
      if (activity != null) {
         ComponentName callingActivity = activity.getComponentName();
         intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", callingActivity);
         intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", callingActivity);
      }
      intent.setType("text/plain");
      // The app's package name is appended to the store URL. For example, "x.y" becomes
      // "...details?id=x.y".
      String url = Checks.concat("http://play.google.com/store/apps/details?id=", fragment.requireActivity().getPackageName());
      intent.putExtra("android.intent.extra.TEXT", (CharSequence) url);
      intent.setAction("android.intent.action.SEND");
      // Removes any stream extra, clip data and the read-URI grant flag. The share then carries
      // only the text and grants no file access.
      intent.removeExtra("android.intent.extra.STREAM");
      intent.setClipData(null);
      intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // Wraps the intent in a chooser so the user picks the target app. It is started from the
      // same activity context.
      context.startActivity(Intent.createChooser(intent, "Chooser title"));
   }
}
