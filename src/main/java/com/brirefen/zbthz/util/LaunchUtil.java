/*
 * Static helpers that open an activity from a Context. Every overload passes its arguments to the
 * five-argument launchActivity. That method runs its checks in a fixed order: null context, the
 * optional login check, the Utils.isFastClick gate, then network availability. Only after all of
 * them pass does it build and start the Intent. A failed check returns false without opening the
 * target, and true means a start call was made.
 */
package com.brirefen.zbthz.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brirefen.api.manager.UserManager;
import com.brirefen.api.utils.AppContext;
import com.brirefen.base.R;
import com.brirefen.base.base.BActivity;
import com.brirefen.base.base.BaseActivityV;
import com.brirefen.base.util.ToastUtil;
import com.brirefen.base.util.Utils;
import com.brirefen.zbthz.ui.account.LoginActivity;

public class LaunchUtil {
    /**
     * 启动Activity需要登录的.
     */
    public static boolean launchActivityWithLogin(Context context, Class<? extends AppCompatActivity> targetActivityClass) {
        return launchActivityWithLogin(context, targetActivityClass, null);
    }

    /**
     * 启动Activity需要登录的.
     */
    public static boolean launchActivityWithLogin(Context context, Class<? extends AppCompatActivity> targetActivityClass, Bundle bundle) {
        return launchActivity(context, targetActivityClass, bundle, 0, true);
    }

    /**
     * 启动Activity.
     */
    public static boolean launchActivity(Context context, Class<? extends AppCompatActivity> targetActivityClass) {
        return launchActivity(context, targetActivityClass, null);
    }

    /**
     * 启动Activity.
     */
    public static boolean launchActivity(Context context, Class<? extends AppCompatActivity> targetActivityClass, Bundle bundle) {
        return launchActivity(context, targetActivityClass, bundle, 0, false);
    }

    public static boolean launchActivity(Context context, Class<? extends AppCompatActivity> targetActivityClass, Bundle bundle, int requestCode, boolean needLogin) {
        if (context == null) {
            return false;
        }

        // Login is checked before the click gate and the network check. A logged-out user is
        // therefore sent to LoginActivity even when offline, and the target is not opened
        // afterwards.
        if (needLogin && UserManager.getInstance().getUser() == null) {
            ToastUtil.showToast(context.getString(R.string.common_please_login));
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }

        // The launch goes on only when isFastClick() returns true. A false result ends the call
        // silently, with no toast.
        if(!Utils.INSTANCE.isFastClick()) {
            return false;
        }
        if(!AppContext.Companion.getInstance().isNetworkAvailable()) {
            ToastUtil.showToast(context.getString(R.string.load_no_network));
            return false;
        }

        Intent intent = new Intent(context, targetActivityClass);

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // A nonzero request code takes the result path, which casts the context to BActivity, so
        // callers passing one must pass such an activity. A value of 0 means no result is wanted.
        if (requestCode != 0) {
            ((BActivity) context).startActivityForResult(intent, requestCode);
        } else {
            // BaseActivityV is tested first, so a context matching both types uses its own
            // startActivityFast. Any other context falls back to plain startActivity.
            if (context instanceof BaseActivityV) {
                ((BaseActivityV) context).startActivityFast(intent);
            } else if(context instanceof BActivity) {
                ((BActivity) context).startActivityFast(intent);
            } else {
                context.startActivity(intent);
            }
        }
        return true;
    }
}
