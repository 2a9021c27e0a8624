/*
 * Adds login handling to an activity base that is generic over a ViewBinding and a presenter. The
 * isLogin overloads show a please-login toast and start LoginActivity when no user exists, and
 * goLogin signs the user out and moves to the login screen.
 */
package com.brirefen.zbthz.base;

import androidx.viewbinding.ViewBinding;

import com.brirefen.api.manager.UserManager;
import com.brirefen.api.model.User;
import com.brirefen.base.R;
import com.brirefen.base.base.BaseFuncActivityV;
import com.brirefen.base.base.presenter.BPresenterImpl;
import com.brirefen.base.util.ActivityCollector;
import com.brirefen.base.util.ToastUtil;
import com.brirefen.zbthz.ui.account.LoginActivity;
import com.brirefen.zbthz.ui.main.MainActivity2;
import com.brirefen.zbthz.util.LaunchUtil;

public abstract class KQWLBaseActivityV<V extends ViewBinding, T extends BPresenterImpl<?>> extends BaseFuncActivityV<V, T> {

    public abstract void initBase();

    /**
     * Checks only the user passed in, not the one UserManager holds, so a null argument counts as
     * logged out.
     */
    public boolean isLogin(User user){
        if(user==null){
            ToastUtil.showToast(getString(R.string.common_please_login));
            startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    /***
     * 是否登录
     * @return
     */
    public boolean isLogin(){
        if(UserManager.getInstance().getUser()==null){
            ToastUtil.showToast(getString(R.string.common_please_login));
            startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    @Override
    public void goLogin() {
        UserManager.getInstance().clearUser();
        // The user has already been cleared here, so it stays cleared even when MainActivity2 is
        // current and no screen is closed or opened.
        if(ActivityCollector.currentActivity() instanceof MainActivity2){
            return;
        }
        closeCurrActivity();
        LaunchUtil.launchActivity(mContext, LoginActivity.class);
    }
}
