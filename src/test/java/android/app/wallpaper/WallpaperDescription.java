// Test stand-in: an empty class that Robolectric 4.18.1's ShadowWallpaperManager names and
// android-all 15 lacks, so that WallpaperManager loads.
package android.app.wallpaper;

/**
 * Only the package and class name matter; the class needs no members.
 */
public class WallpaperDescription {
}
