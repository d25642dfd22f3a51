package android.app.wallpaper;

/**
 * Host workaround, on the test class path only: Robolectric 4.18.1's WallpaperManager shadow names
 * this SDK 36 class, which the SDK 35 jar lacks. Empty; nothing calls it.
 */
public final class WallpaperDescription {
}
