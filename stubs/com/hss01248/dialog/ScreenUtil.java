/*
 * Stand-in for the hss01248 dialog library's ScreenUtil (not served by any registry).
 * What it does: answers from the application context given to StyledDialog.init: the
 * WindowManager service, and the screen width in px of its default display.
 * It throws IllegalStateException when StyledDialog.init has not been called.
 */
package com.hss01248.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static WindowManager getWindowManager() {
        return (WindowManager) StyledDialog.requireContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public static int getScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
