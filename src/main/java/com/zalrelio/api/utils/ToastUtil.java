/*
 * Shows toasts in two ways. The short variants go through the utility library's ToastUtils, styled
 * once by init, and the long variant uses one custom-layout Toast kept in sToast. Each show method
 * catches and prints its own exceptions, so a failed toast does not reach the caller.
 */
package com.zalrelio.api.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.brirefen.base.R;
import com.brirefen.api.utils.AppContext;

public class ToastUtil {

    private static Toast sToast;

    //初始化方法
    public static void init() {
        // Sets the default maker used by later showShort calls, a translucent dark background with
        // white centered text, so it must run before the first short toast for the styling to
        // apply.
        ToastUtils.getDefaultMaker()
                .setBgColor(0x6F121212)
                .setTextColor(Color.WHITE)
                .setGravity(Gravity.CENTER, 0, 0);
    }

    public static void showToast(String text) {
        try {
            ToastUtils.showShort(text);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showLongToast(String text) {
        try {
            // Uses the application context from AppContext, so callers do not need an Activity.
            ToastUtil.showToast(AppContext.Companion.getInstance()
                    .getContext(), text, Toast.LENGTH_LONG);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void showToast(int text) {
        try {
            ToastUtils.showShort(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    // 解决多次弹出问题
    public static void showToast(Context context, String message, int duration) {
        try {
            // Null, empty and whitespace-only messages show nothing.
            if (TextUtils.isEmpty(message) || TextUtils.isEmpty(message.trim())) {
                return;
            }
            // The Toast is built once and reused, so a new message updates the same toast's text
            // and duration instead of stacking another toast.
            if (sToast == null) {
                // 这里运用LayoutInflater方式来获取View
                View layout = LayoutInflater.from(context).inflate(R.layout.layout_toast,
                        null);
                sToast = new Toast(context.getApplicationContext());
                sToast.setGravity(Gravity.CENTER, 0, 0);
                sToast.setView(layout);
            }
            View view = sToast.getView();
            if (view != null) {
                // Text goes into tv_content of layout_toast; if the view or that id is missing,
                // the previous text stays.
                TextView messageText = view.findViewById(R.id.tv_content);
                if (messageText != null) {
                    messageText.setText(message);
                }
            }
            sToast.setDuration(duration);
            sToast.show();

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Affects only the reused custom toast, not those shown through ToastUtils.
     */
    public static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
        }
    }

}
