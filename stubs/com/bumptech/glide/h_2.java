package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide's RequestManager under the short name that PageFragment calls: it holds the
 * real RequestManager m that loads start from.
 */
public final class h_2 {
   public final b_2 k;
   public final Context l;
   public final RequestManager m;

   public h_2(b_2 glide, RequestManager manager, Context context) {
      k = glide;
      m = manager;
      l = context;
   }
}
