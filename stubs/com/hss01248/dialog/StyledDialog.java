/*
 * Stand-in for the hss01248 dialog library's StyledDialog (not served by any registry); only the
 * loading dialog the app uses.
 * What it does: init keeps the application context. buildLoading builds a real loading dialog, a
 * plain android Dialog (no title) whose content is a ProgressBar and a TextView with the message,
 * made in code, on the top activity of ActivityStackManager (the application context when there
 * is none); the caller shows it with ConfigBean.show(). Loading dialogs are tracked with the
 * context they were built on until dismissed; dismissLoading(activity) dismisses those of that
 * activity only.
 * What it does not do: no other dialog styles.
 */
package com.hss01248.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hss01248.dialog.config.ConfigBean;

import java.util.ArrayList;
import java.util.List;

public final class StyledDialog {

    private static Context appContext;

    /** Built, not yet dismissed loading dialogs, each with the context it was built on. */
    private static final List<Object[]> loadings = new ArrayList<>();

    private StyledDialog() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static Context requireContext() {
        if (appContext == null) {
            throw new IllegalStateException("StyledDialog.init(Context) has not been called");
        }
        return appContext;
    }

    public static ConfigBean buildLoading(CharSequence msg) {
        Activity top = ActivityStackManager.getInstance().getTopActivity();
        final Context owner = top != null ? top : requireContext();
        final Dialog dialog = new Dialog(owner);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int pad = dp(owner, 20);
        LinearLayout box = new LinearLayout(owner);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(owner, 8));
        box.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(owner);
        progressBar.setIndeterminate(true);
        box.addView(progressBar, new LinearLayout.LayoutParams(dp(owner, 40), dp(owner, 40)));

        TextView message = new TextView(owner);
        message.setText(msg);
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(owner, 12);
        box.addView(message, lp);

        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // only the box shows
        }
        final Object[] entry = new Object[]{owner, dialog};
        synchronized (loadings) {
            // Drop entries of destroyed activities, then record this one.
            for (int i = loadings.size() - 1; i >= 0; i--) {
                Object o = loadings.get(i)[0];
                if (o instanceof Activity && ((Activity) o).isDestroyed()) {
                    loadings.remove(i);
                }
            }
            loadings.add(entry);
        }
        dialog.setOnDismissListener(d -> {
            synchronized (loadings) {
                loadings.remove(entry);
            }
        });
        return new ConfigBean(dialog);
    }

    /** Dismisses the loading dialogs built on this activity (on the app context if null). */
    public static void dismissLoading(Activity activity) {
        Context owner = activity != null ? activity : appContext;
        List<Dialog> toDismiss = new ArrayList<>();
        synchronized (loadings) {
            for (int i = loadings.size() - 1; i >= 0; i--) {
                if (loadings.get(i)[0] == owner) {
                    toDismiss.add((Dialog) loadings.remove(i)[1]);
                }
            }
        }
        for (Dialog dialog : toDismiss) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
