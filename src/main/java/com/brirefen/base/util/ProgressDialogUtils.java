/*
 * Shows and dismisses a StyledDialog loading dialog. The screen behind it is not darkened. Each
 * Show call builds and shows a new dialog. Cancel dismisses the loading dialog for a given
 * activity or, when none is given, for the top activity that ActivityStackManager reports.
 */
package com.brirefen.base.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.hss01248.dialog.ActivityStackManager;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.config.ConfigBean;
import com.brirefen.base.BaseApp;
import com.brirefen.base.R;

public class ProgressDialogUtils {

    public static void Show() {
        ConfigBean configBean = StyledDialog.buildLoading(BaseApp.context.getString(R.string.load_loading));
        configBean.show();
        // The window is read after show(), and the null check skips the flag change when the
        // dialog has none. Clearing FLAG_DIM_BEHIND removes the dark overlay behind the dialog.
        Window window = configBean.dialog.getWindow();
        if(window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public static void Show(String message) {
        ConfigBean configBean = StyledDialog.buildLoading(message);
        configBean.show();
        Window window = configBean.dialog.getWindow();
        if(window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public static void Cancel(){
        // The activity to dismiss from is whatever sits on top of ActivityStackManager's stack at
        // this moment.
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        Cancel(activity);
    }

    public static void Cancel(Activity activity){
        StyledDialog.dismissLoading(activity);
    }
}
