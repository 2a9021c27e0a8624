/*
 * Stand-in for the hss01248 dialog library's ConfigBean (not served by any registry); only what
 * the app uses of a built dialog.
 * What it does: holds the built android Dialog in the public field `dialog`; show() shows it,
 * unless it belongs to an activity that is finishing or destroyed.
 */
package com.hss01248.dialog.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public class ConfigBean {

    public Dialog dialog;

    public ConfigBean(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        Activity activity = findActivity(dialog.getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        dialog.show();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
