/*
 * Callbacks that the main presenter sends to its view: a user-init result, a token refresh,
 * errors, and layout loading.
 */
package com.zalrelio.zbthz.ui.main;

import android.view.View;

import com.brirefen.base.model.ILoading;

public interface IMain extends ILoading {

    void onInitSystemUserSuccess(boolean isVisitor);

    //token过期
    void updateToken();

    //请求失败
    void onError();

    //加载布局
    void loadLayout(View version);

}
