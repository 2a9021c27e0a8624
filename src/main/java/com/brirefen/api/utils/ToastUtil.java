/*
 * Shows short and long toast messages. The short variants go through the utilcode ToastUtils
 * default maker, which init styles with a translucent dark background, white text and centred
 * gravity. The long variant and the Context overload inflate a custom layout into one Toast cached
 * in a static field and reused across calls. Every show method catches exceptions and prints the
 * stack trace, and cancelToast affects only the cached Toast.
 */
package com.brirefen.api.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.brirefen.api.R;

public class ToastUtil {

    private static Toast sToast;

    public static void init() {
        // This styling applies only to ToastUtils toasts shown after this call; alpha 0x6f makes
        // the background partly transparent.
        ToastUtils.getDefaultMaker().setBgColor(0x6f121212).setTextColor(0xffffffff)
                .setGravity(Gravity.CENTER, 0, 0);
    }

    public static void  showToast(String msg){
        try {
             ToastUtils.showShort(msg);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void  showLongToast(String msg){
        try {
            // Uses the application context from AppContext and the cached custom-layout toast
            // rather than ToastUtils.
            showToast(AppContext.Companion.getInstance().context,msg,Toast.LENGTH_LONG);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void  showToast(int id){
        try {
            ToastUtils.showShort(id);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, String message, int duration) {
        try {
            // Null, empty or whitespace-only messages show nothing.
            if (message == null || message.trim().isEmpty()) {
                return;
            }
            // The Toast is created only once; later calls just update its text and duration, so
            // their context argument is not used for it.
            if (sToast == null) {
                View mToastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
                sToast = new Toast(context.getApplicationContext());
                sToast.setGravity(Gravity.CENTER, 0, 0);
                sToast.setView(mToastView);
            }
            View rootView = sToast.getView();
            if (rootView != null) {
                // The text goes into tv_content of the layout set above, and it is skipped if that
                // view is absent.
                TextView msgView = rootView.findViewById(R.id.tv_content);
                if (msgView != null) {
                    msgView.setText(message);
                }
            }
            // Set on every call because the cached toast may last have been shown with another
            // length.
            sToast.setDuration(duration);
            sToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancelToast() {
        // Does nothing until a custom toast has been built; ToastUtils toasts are not cancelled
        // here.
        if (sToast != null) {
            sToast.cancel();
        }
    }
}
