package com.brirefen.api.manager;


import com.brirefen.api.model.User;
import com.brirefen.api.model.account.Login;
import com.brirefen.api.model.account.LoginBySms;
import com.brirefen.api.model.account.PhoneCode;
import com.brirefen.api.utils.GsonUtils;
import com.brirefen.api.utils.SPHelp;
import com.hjq.gson.factory.GsonFactory;

import io.reactivex.rxjava3.core.Observable;

/**
 * The account requests, and the logged-in user, kept in preferences across restarts.
 */
public class UserManager {
    private static final String KEY_USER = "user";

    private static volatile UserManager instance;
    private User user;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public User getUser() {
        if (user == null) {
            user = GsonUtils.gsonToBean((String) SPHelp.Companion.getUserParam(KEY_USER, ""), User.class);
        }
        return user;
    }

    private void saveUser(User user) {
        this.user = user;
        SPHelp.Companion.setUserParam(KEY_USER, GsonFactory.getSingletonGson().toJson(user));
    }

    public void clearUser() {
        user = null;
        SPHelp.Companion.setUserParam(KEY_USER, "");
    }

    public Observable<User> login(int loginType, String account, String password) {
        return DataManager2.INSTANCE.login(new Login(loginType, account, password));
    }

    public Observable<User> loginSms(int loginType, String areaCode, String phone, String code) {
        return DataManager2.INSTANCE.loginSms(new LoginBySms(loginType, areaCode, phone, code));
    }

    /**
     * Login by the token and id of a phone-number check.
     */
    public Observable<User> loginFast(String token, String verifyId) {
        return DataManager2.INSTANCE.loginSms(new LoginBySms(token, verifyId));
    }

    public Observable<Object> getSmsCode(String areaCode, String phone) {
        return DataManager2.INSTANCE.getSmsCode(new PhoneCode(areaCode, phone));
    }

    /**
     * Fetches the logged-in user from the server and keeps it as the user.
     */
    public Observable<User> getOnlineUser() {
        return DataManager2.INSTANCE.getUser().doOnNext(this::saveUser);
    }
}
