/*
 * Places a coloured placeholder the height of the system status bar at the top of a vertical
 * layout, then switches the status bar icons to a dark style. compat drives the flow. It inserts
 * the view from createStatusView, sized by getStatusBarHeight, then calls setStatusBarTextColor,
 * which picks the MIUI reflection path or the standard window-flag path from the phone model
 * string. The MIUI and Flyme helpers reach hidden fields and methods through reflection, and when
 * those are absent they only log and leave the window as it was.
 */
package com.brirefen.base.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.brirefen.api.utils.NetWorkLog;
import com.brirefen.base.util.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarCompat {
    private static final String TAG = "StatusBarCompat";

    /**
     * 设置状态栏，显示占位view，或不予理会
     *
     * @param activity
     * @param linearLayout
     * @param statusBarValue
     */
    public static void compat(Activity activity, LinearLayout linearLayout, final StatusBarValue statusBarValue) {
        //状态栏占位view
        if (statusBarValue.isStatusBarOccupying) {
            // Index 0 puts the placeholder above every existing child, and statusBarColor is a
            // colour resource id resolved here to a colour int. When isStatusBarOccupying is false
            // nothing happens at all, including the icon colour change.
            linearLayout.addView(createStatusView(activity,
                    activity.getResources().getColor(statusBarValue.statusBarColor)), 0);
            setStatusBarTextColor(activity, statusBarValue);
        }
    }

    /**
     * 创建状态栏占位view
     *
     * @param activity
     * @param color
     * @return
     */
    private static View createStatusView(Activity activity, int color) {
        // A height of 0 comes back when the platform dimension is not found, giving a placeholder
        // of zero height.
        int statusBarHeight = getStatusBarHeight(activity);
        View statusView = new View(activity);
        statusView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight));
        statusView.setBackgroundColor(color);
        return statusView;
    }

    /**
     * 获取status bar的高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 for a missing resource, so the check below keeps the result at 0
        // instead of calling getDimensionPixelSize with an invalid id.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 设置状态栏文本颜色
     *
     * @param activity
     * @param statusBarValue
     */
    private static void setStatusBarTextColor(Activity activity, final StatusBarValue statusBarValue) {
        NetWorkLog.INSTANCE.d(TAG,"手机型号：" +Utils.getPhoneModel());
        // Any model string that contains "mi" after lowercasing takes the MIUI path with dark
        // icons, and every other model takes the window-flag path.
        if (Utils.getPhoneModel().toLowerCase().contains("mi")) {
            StatusBarCompat.setMiUiStatusBar(activity, true);
        } else {
            StatusBarCompat.setSamSungStatusBar(activity);
        }
    }

    public static void setSamSungStatusBar(Activity act){
        // Translucent status must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added for
        // setStatusBarColor to take effect. LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw
        // under the now transparent bar, which is why compat inserts a placeholder, and
        // LIGHT_STATUS_BAR turns the icons dark.
        act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        act.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置 魅族 status手机状态栏Dark Icon（试验功能，仍然属于实验功能，不保证准确性）
     *
     * @param activity
     * @param dark     true为黑色Icon，false为白色Icon。
     */
    public static void flymeSetStatusBarLightMode(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // darkFlag is static, so it is read with a null receiver, while meizuFlags is read
                // from this window's attributes. Setting or clearing only that bit keeps the other
                // bits: value 0b0100 with bit 0b0001 becomes 0b0101 for dark and stays 0b0100
                // otherwise.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed attributes only apply once they are passed back to the window.
                window.setAttributes(lp);
            } catch (Exception e) {
                // On systems without these fields the reflection throws, and the window is left as
                // it was.
                NetWorkLog.INSTANCE.d(TAG,"" + e);
            }
        }
    }

    public static void setSystemStatusBar(Activity activity, boolean dark) {
        View view = activity.getWindow().getDecorView();
        int oldUi = view.getSystemUiVisibility();
        // Only the light-status-bar bit changes; every other system UI flag in oldUi is kept.
        int newUi = dark ? (oldUi | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                : (oldUi & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        view.setSystemUiVisibility(newUi);
    }

    /**
     * 设置小米手机状态栏颜色
     *
     * @param darkmode
     */
    public static void setMiUiStatusBar(Activity activity, boolean darkmode) {
        Window window = activity.getWindow();
        // The method is looked up on the runtime window class, since setExtraFlags is not part of
        // the public Window API.
        Class<? extends Window> clazz = window.getClass();
        try {

            Class<?> layoutParams = Class
                    .forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams
                    .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags",
                    int.class, int.class);
            // setExtraFlags takes a value and a mask. Passing darkModeFlag as the mask limits the
            // change to that one bit, which is set when darkmode is true and cleared by the value
            // 0 otherwise.
            extraFlagField.invoke(window, darkmode ? darkModeFlag : 0,
                    darkModeFlag);

        } catch (Exception e) {
            // When the MIUI class, field or method is missing, the call ends here with a log entry
            // and no change.
            NetWorkLog.INSTANCE.e(TAG, "setStatusBarTextColorBlack(" + e + ")");
        }
    }
}
