package x1;

/**
 * Stand-in for Glide's RequestListener under the short name that PageFragment implements: a when
 * the load failed, b when the resource is ready; true means handled, so the target is not told.
 */
public interface d_2 {
   boolean a(h1.q_2 exception, Object model, y1.g_2 target, boolean isFirstResource);

   boolean b(Object resource, Object model, y1.g_2 target, e1.a_2 dataSource, boolean isFirstResource);
}
