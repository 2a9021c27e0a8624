/*
 * Adds login checks to a fragment base that is generic over a ViewBinding and a presenter. When no
 * user is given or stored, the isLogin overloads start LoginActivity and return false without
 * showing a toast. goLogin signs out through the host activity.
 */
package com.brirefen.zbthz.base;

import androidx.viewbinding.ViewBinding;

import com.brirefen.api.manager.UserManager;
import com.brirefen.api.model.User;
import com.brirefen.base.base.BaseFuncFragmentLazyV;
import com.brirefen.base.base.presenter.BFragmentPresenterImpl;
import com.brirefen.zbthz.ui.account.LoginActivity;
import com.brirefen.zbthz.util.LaunchUtil;

/**
 * 页面最终使用的fragment
 * 用于登录判断
 */
public abstract class KQWLBaseFragmentLazyV<V extends ViewBinding, T extends BFragmentPresenterImpl<?>> extends BaseFuncFragmentLazyV<V, T> {

    @Override
    public int getLayoutId(){
        // Returns 0 instead of a layout resource id for any subclass that does not override it.
        return 0;
    }

    public boolean isLogin(User user){
        if(user==null){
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
            startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    @Override
    public void goLogin() {
        // Skips sign-out entirely when detached; otherwise clears the user, launches login with
        // the host as context, then finishes the host.
        if(getActivity()!=null){
            UserManager.getInstance().clearUser();
            LaunchUtil.launchActivity(getActivity(), LoginActivity.class);
            getActivity().finish();
        }
    }
}
