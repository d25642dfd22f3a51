package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.concurrent.Executor;

import x1.a_2;

/**
 * Stand-in for Glide's RequestBuilder under the short name that PageFragment calls. s(...) hands
 * the load on to a real RequestBuilder from the real RequestManager.
 */
public class g_2<T> extends a_2 {
   /** The context, the class to transcode to, the model, whether one is set, the listeners. */
   public final Context K;
   public final Class<T> M;
   public Object P;
   public boolean R;
   public List<RequestListener<T>> Q;
   private final h_2 requestManager;

   public g_2(b_2 glide, h_2 requestManager, Class<T> transcodeClass, Context context) {
      this.requestManager = requestManager;
      M = transcodeClass;
      K = context;
   }

   /**
    * Starts the load of P into target with options, telling Q's listeners and listener. The real
    * into(target) delivers on Glide's main-thread executor, the one that callers pass here.
    */
   @SuppressWarnings("unchecked")
   public ImageViewTarget<?> s(ImageViewTarget<?> target, RequestListener<T> listener, a_2 options, Executor executor) {
      RequestBuilder<T> builder = requestManager.m.as(M);
      if (R) {
         builder = builder.load(P);
      }
      builder = builder.apply(options.options);
      if (Q != null) {
         for (RequestListener<T> each : Q) {
            builder = builder.addListener(each);
         }
      }
      if (listener != null) {
         builder = builder.addListener(listener);
      }
      builder.into((Target<T>) target);
      return target;
   }
}
