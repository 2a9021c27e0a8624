/*
 * Stand-in for AndroidAutoSize's AutoSizeCompat (the library is not served by any registry).
 * What it does: rescales the given Resources' DisplayMetrics so that the screen is sizeInDp wide
 * (or high): density = screen px / sizeInDp, densityDpi = density * 160, scaledDensity = density *
 * the configuration's font scale. The screen size is the one set on AutoSizeConfig when set,
 * otherwise the metrics' own widthPixels/heightPixels. Calling it again gives the same result.
 * What it does not do: it has no activity, so it calls no adapt listener; it does not touch the
 * Configuration or any other Resources.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0f) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics == null) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenPx;
        if (isBaseOnWidth) {
            screenPx = config.screenWidthPx() > 0 ? config.screenWidthPx() : metrics.widthPixels;
        } else {
            screenPx = config.screenHeightPx() > 0 ? config.screenHeightPx() : metrics.heightPixels;
        }
        if (screenPx <= 0) {
            return;
        }
        float density = screenPx / sizeInDp;
        float fontScale = resources.getConfiguration() != null && resources.getConfiguration().fontScale > 0f
                ? resources.getConfiguration().fontScale : 1f;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
