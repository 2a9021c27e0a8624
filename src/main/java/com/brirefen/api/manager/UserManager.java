package com.brirefen.api.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.brirefen.api.model.User;
import com.brirefen.api.model.account.Login;
import com.brirefen.api.model.account.LoginBySms;
import com.brirefen.api.model.account.PhoneCode;
import com.brirefen.api.utils.AppContext;
import com.brirefen.api.utils.GsonUtils;
import com.hjq.gson.factory.GsonFactory;

import io.reactivex.rxjava3.core.Observable;

/**
 * The account requests, and the logged-in user, kept in preferences across restarts.
 */
public class UserManager {
    private static final String PREF_NAME = "user";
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

    private SharedPreferences getPreferences() {
        return AppContext.Companion.getInstance().context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public User getUser() {
        if (user == null) {
            user = GsonUtils.gsonToBean(getPreferences().getString(KEY_USER, null), User.class);
        }
        return user;
    }

    private void saveUser(User user) {
        this.user = user;
        getPreferences().edit().putString(KEY_USER, GsonFactory.getSingletonGson().toJson(user)).apply();
    }

    public void clearUser() {
        user = null;
        getPreferences().edit().remove(KEY_USER).apply();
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
