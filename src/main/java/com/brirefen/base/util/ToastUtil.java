/*
 * Shows short and long toasts. Text messages go through one shared Toast with a custom layout, and
 * each call replaces the text in its tv_content view. The string-resource overload instead uses
 * the ToastUtils library, which init configures. The text overloads take their context from
 * AppContext and all lead to showToast(Context, String, int). That method creates sToast on first
 * use and re-shows it on later calls. Exceptions are printed, not thrown.
 */
package com.brirefen.base.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;
import com.brirefen.api.utils.AppContext;
import com.brirefen.base.R;
import com.brirefen.base.databinding.LayoutToastBinding;

public class ToastUtil {

    public static void init() {
        ToastUtils.getDefaultMaker()
                .setBgColor(0x6F121212)
                .setTextColor(Color.WHITE)
                .setGravity(Gravity.CENTER, 0, 0);
    }

    public static void showToast(String text) {
        try {
            showToast(AppContext.Companion.getInstance().context, text, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLongToast(String text) {
        try {
            showToast(AppContext.Companion.getInstance().context, text, Toast.LENGTH_LONG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This goes through ToastUtils, not sToast, so it gets the colours and gravity from init
     * rather than the custom layout.
     */
    public static void showToast(@StringRes int resId) {
        try {
            ToastUtils.showShort(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared toast, created on the first text call and reused afterwards. cancelToast does nothing
     * before that first call.
     */
    private static Toast sToast;

    public static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
        }
    }

    public static void showToast(Context context, final String text, int duration) {
        try {
            // Null, empty or whitespace-only text shows nothing. For example, "  " trims to empty
            // and the method returns.
            if (text == null || text.trim().isEmpty()) {
                return;
            }
            if (sToast == null) {
                // The application context is used so that the static toast does not keep an
                // activity alive.
                LayoutToastBinding toastBinding = LayoutToastBinding.inflate(LayoutInflater.from(context.getApplicationContext()));

                sToast = new Toast(context.getApplicationContext());
                sToast.setGravity(Gravity.CENTER, 0, 0);
                sToast.setView(toastBinding.getRoot());
            }
            // If the view or its tv_content child is missing, the toast still shows, but with its
            // previous text.
            View toastView = sToast.getView();
            if (toastView != null) {
                TextView tvContent = toastView.findViewById(R.id.tv_content);
                if (tvContent != null) {
                    tvContent.setText(text);
                }
            }
            sToast.setDuration(duration);
            sToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
