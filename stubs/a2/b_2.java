package a2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

/**
 * Stand-in for Glide's ApplicationVersionSignature under the short name that PageFragment calls:
 * a, its cache of version keys by package name.
 */
public final class b_2 {
   public static final ConcurrentMap<String, Key> a = new ConcurrentHashMap<>();
}
