/*
 * One shared instance reads and writes the first-run flag in the private "token" preferences file
 * and passes the token request on to DataManager2. The flag is read from preferences on each call,
 * so there is no in-memory copy to keep in step.
 */
package com.brirefen.api.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.brirefen.api.model.TokenInfo;
import com.brirefen.api.utils.AppContext;

import io.reactivex.rxjava3.core.Observable;

/**
 * The API token request and the first-run flag.
 */
public class TokenManager {
    private static final String PREF_NAME = "token";
    private static final String KEY_FIRST = "is_first";

    /**
     * volatile, so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile TokenManager instance;

    public static TokenManager getInstance() {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        return AppContext.Companion.getInstance().context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first-run flag as stored; null until it has been set once.
     */
    public Boolean getIsFirst() {
        SharedPreferences preferences = getPreferences();
        // contains is checked first because getBoolean alone cannot tell a stored value from its
        // default.
        return preferences.contains(KEY_FIRST) ? preferences.getBoolean(KEY_FIRST, true) : null;
    }

    public void setIsFirst(Boolean first) {
        getPreferences().edit().putBoolean(KEY_FIRST, first).apply();
    }

    public Observable<TokenInfo> getOnlineToken() {
        return DataManager2.INSTANCE.getToken();
    }
}
