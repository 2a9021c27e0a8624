/*
 * Screen measurement helpers. getScreenSize reads the default display's metrics and, when asked,
 * replaces them with the full display size fetched by reflection. getTopBarHeight passes the
 * status bar height through from BarUtils.
 */
package com.brirefen.zbthz.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;
import com.brirefen.api.utils.NetWorkLog;

import java.lang.reflect.Method;

public final class ScreenUtils {
    private static final String TAG = "ScreenUtils";

    /**
     * return int [] = {width,height}
     */
    public static int[] getScreenSize(Context context, boolean hasVirtualKey) {
        // The array stays {0, 0} if anything below throws, because the catch only logs. A zero
        // width or height therefore means the lookup failed.
        int[] screenSize = new int[2];
        try {
            WindowManager mWindowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            Display mDisplay = mWindowManager.getDefaultDisplay();
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            mDisplay.getMetrics(mDisplayMetrics);
            int mRealSizeWidth = mDisplayMetrics.widthPixels;
            int mRealSizeHeight = mDisplayMetrics.heightPixels;
            // getMetrics leaves out system areas such as the navigation bar, while
            // Display.getRealSize reports the whole display. The flag chooses which of the two
            // pairs is returned.
            if (hasVirtualKey) {
                @SuppressWarnings("rawtypes")
                Class c = Class.forName("android.view.Display");
                @SuppressWarnings("unchecked")
                Method method = c.getMethod("getRealSize", Point.class);
                Point mPoint = new Point();
                method.invoke(mDisplay, mPoint);
                mRealSizeWidth = mPoint.x;
                mRealSizeHeight = mPoint.y;
            }
            screenSize[0] = mRealSizeWidth;
            screenSize[1] = mRealSizeHeight;
        } catch (Exception e) {
            NetWorkLog.INSTANCE.e(TAG, "" + e.toString());
        }

        return screenSize;
    }


    public static int getTopBarHeight(){
        return BarUtils.getStatusBarHeight();
    }

}
