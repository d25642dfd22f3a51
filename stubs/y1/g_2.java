package y1;

/**
 * Stand-in for Glide's Target under the short name that PageFragment's listener is given.
 */
public interface g_2 {
}
