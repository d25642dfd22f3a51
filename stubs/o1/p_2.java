package o1;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * Stand-in for Glide's FitCenter under the short name that PageFragment calls: the real one.
 */
public final class p_2 extends FitCenter {
}
