package o1;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Stand-in for Glide's CenterCrop under the short name that PageFragment calls: the real one.
 */
public final class h_2 extends CenterCrop {
}
