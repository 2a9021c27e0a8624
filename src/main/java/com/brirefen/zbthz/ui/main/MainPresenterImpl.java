/*
 * Presenter for the main screen: getUpdateToken fetches the online token and then calls the view's
 * updateToken, and dealError filters errors before the base handling.
 */
package com.brirefen.zbthz.ui.main;

import android.app.Activity;

import com.brirefen.api.dao.ErrorThrowable;
import com.brirefen.api.manager.TokenManager;
import com.brirefen.base.base.presenter.BPresenterImpl;

public class MainPresenterImpl extends BPresenterImpl<IMain> {


    public MainPresenterImpl(Activity mContext) {
        super(mContext,true);
    }

    @Override
    public void dealError(ErrorThrowable e) {
        if (e==null){
            return;
        }
        // Errors with code 100000 are dropped silently, just like a null error above.
        if (e.code==100000){
            return;
        }
        super.dealError(e);
    }

    public void getUpdateToken() {
        addSubscribe(TokenManager.getInstance().getOnlineToken().
                subscribeWith(getSubscriber(token -> mView.updateToken(),false)));
    }

    public void checkAppVer() {

    }

    public void categoryList(int category) {

    }
}
