package e1;

import com.bumptech.glide.load.Key;

/**
 * Stand-in for Glide's Key under the short name that PageFragment calls.
 */
public interface f_2 extends Key {
}
