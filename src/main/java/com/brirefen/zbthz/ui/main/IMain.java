/*
 * Callbacks the main screen exposes to its presenter, on top of ILoading's loading hooks.
 */
package com.brirefen.zbthz.ui.main;

import android.view.View;

import com.brirefen.base.model.ILoading;

public interface IMain extends ILoading {

    void loadLayout(View view);

    void onInitSystemUserSuccess(boolean isExpireData);

    void onError();

    void updateToken();
}
