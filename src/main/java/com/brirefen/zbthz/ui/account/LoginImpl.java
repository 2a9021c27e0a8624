/*
 * Presenter that turns each login screen action into a UserManager request, registers it with
 * addSubscribe, and passes the result back through the ILogin view. Password, SMS and token logins
 * all end in loginSuc. A code request ends in sendSmsSuc, and fetching the online user ends in
 * loginUser.
 */
package com.brirefen.zbthz.ui.account;

import android.app.Activity;

import com.elvitec.sport.ui.account.ILogin;
import com.brirefen.api.dao.ErrorThrowable;
import com.brirefen.api.manager.UserManager;
import com.brirefen.api.model.User;
import com.brirefen.base.base.presenter.BPresenterImpl;

public class LoginImpl extends BPresenterImpl<ILogin> {

    public LoginImpl(Activity mContext) {
        super(mContext,true);
    }

    @Override
    public void dealError(ErrorThrowable e) {
        // The base handling runs first, and the view is told afterwards, but only while mView is
        // non-null.
        super.dealError(e);
        if (mView!=null){
            mView.onError();
        }
    }

    /**
     * loginType is passed through unchanged; LoginActivity sends 1 here and 2 to loginBySms.
     */
    public void login(int loginType,String mobile ,String password){
        addSubscribe(UserManager.getInstance().login(loginType,mobile,password)
                .subscribeWith(getSubscriber(user -> mView.loginSuc(user),false)));
    }

    public void loginBySms(int loginType,String countryCode,String mobile ,String code){
        // Same flow as login, with the country code and SMS code passed in place of a password.
        addSubscribe(UserManager.getInstance().loginSms(loginType,countryCode,mobile,code)
                .subscribeWith(getSubscriber(user -> mView.loginSuc(user),false)));

    }
    public void loginByFast(String token ,String verifyId){
        addSubscribe(UserManager.getInstance().loginFast(token,verifyId)
                .subscribeWith(getSubscriber(user -> mView.loginSuc(user),false)));

    }

    public void getSmsCode(String mobile){
        // The country code is fixed to "86", matching what LoginActivity passes to loginBySms.
        addSubscribe(UserManager.getInstance().getSmsCode("86",mobile)
                .subscribeWith(getSubscriber(o -> mView.sendSmsSuc(),false)));
    }
    /**
     * The argument is not sent; the user given to the view comes from getOnlineUser.
     */
    public void getLoginUser(User loginUser){
        addSubscribe(UserManager.getInstance().getOnlineUser()
                .subscribeWith(getSubscriber(user -> mView.loginUser(user),false)));
    }


}
