package u1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Glide's RequestManagerRetriever under the short name that PageFragment calls. Its
 * maps and walks are PageFragment's; each request manager comes from the real retriever.
 */
public final class j_2 {
   public final Map<View, Fragment> f = new HashMap<>();
   public final Map<View, android.app.Fragment> g = new HashMap<>();
   private final b_2 glide;
   private final RequestManagerRetriever retriever;

   public j_2(b_2 glide, RequestManagerRetriever retriever) {
      this.glide = glide;
      this.retriever = retriever;
   }

   /** The Activity behind context, or null. */
   public static Activity a(Context context) {
      if (context instanceof Activity) {
         return (Activity) context;
      }
      return context instanceof ContextWrapper ? a(((ContextWrapper) context).getBaseContext()) : null;
   }

   /** Puts each fragment with a view, and each of its children, into result under its view. */
   public static void c(Collection<Fragment> fragments, Map<View, Fragment> result) {
      for (Fragment fragment : fragments) {
         if (fragment != null && fragment.getView() != null) {
            result.put(fragment.getView(), fragment);
            c(fragment.getChildFragmentManager().getFragments(), result);
         }
      }
   }

   /** The same walk for framework fragments. */
   public static void b(android.app.FragmentManager manager, Map<View, android.app.Fragment> result) {
      for (android.app.Fragment fragment : manager.getFragments()) {
         if (fragment.getView() != null) {
            result.put(fragment.getView(), fragment);
            b(fragment.getChildFragmentManager(), result);
         }
      }
   }

   public h_2 f(Context context) {
      return new h_2(glide, retriever.get(context), context);
   }

   public h_2 g(FragmentActivity activity) {
      return new h_2(glide, retriever.get(activity), activity);
   }

   public h_2 e(Activity activity) {
      return new h_2(glide, retriever.get(activity), activity);
   }

   public h_2 k(Context context, FragmentManager manager, Fragment fragment, boolean visible) {
      return new h_2(glide, retriever.get(fragment), context);
   }

   public h_2 d(Activity activity, android.app.FragmentManager manager, android.app.Fragment fragment, boolean visible) {
      return new h_2(glide, retriever.get(fragment), activity);
   }
}
