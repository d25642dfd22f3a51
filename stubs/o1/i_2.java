package o1;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

/**
 * Stand-in for Glide's CenterInside under the short name that PageFragment calls: the real one.
 */
public final class i_2 extends CenterInside {
}
