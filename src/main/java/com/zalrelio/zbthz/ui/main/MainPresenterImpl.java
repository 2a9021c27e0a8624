/*
 * Presenter for IMain screens. It filters out one error code before passing errors to the base
 * handling, and fetches a fresh online token, notifying the view through updateToken.
 */
package com.zalrelio.zbthz.ui.main;

import android.app.Activity;

import com.zalrelio.api.dao.ErrorThrowable;
import com.zalrelio.api.manager.TokenManager;
import com.zalrelio.base.base.presenter.BasePresenterImpl;

public class MainPresenterImpl extends BasePresenterImpl<IMain> {
    public MainPresenterImpl(Activity mContext) {
        super(mContext, true);
    }


    @Override
    public void dealError(ErrorThrowable e) {
        // Null errors and code 100000 are dropped silently; everything else goes to the base
        // handler.
        if (e != null && e.code != 100000) {
            super.dealError(e);
        }
    }

    //获取最新token
    public void getUpdateToken() {
        // The subscription is registered with addSubscribe, and a successful token fetch calls
        // mView.updateToken.
        addSubscribe(TokenManager.getInstance().getOnlineToken()
                .subscribe(getSubscriber(tokenInfo -> {
                    mView.updateToken();
                }, false)));
    }

    public void checkAppVer() {
    }


    //业务扩展
    public void categoryList(int ver) {
    }
}
