package com.bumptech.glide;

import android.content.Context;

import u1.j_2;

/**
 * Stand-in for Glide under the short name that PageFragment calls: b(Context) gets the real Glide,
 * p hands on to its real request manager retriever.
 */
public final class b_2 {
   public final j_2 p;

   private b_2(Glide glide) {
      p = new j_2(this, glide.getRequestManagerRetriever());
   }

   public static b_2 b(Context context) {
      return new b_2(Glide.get(context));
   }
}
