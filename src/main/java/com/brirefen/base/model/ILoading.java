package com.brirefen.base.model;

import com.brirefen.api.dao.ErrorThrowable;

/**
 * What a presenter asks of its view while a request runs.
 */
public interface ILoading {
    void showLoading();

    void hideLoading();

    void showError(ErrorThrowable e);

    void goLogin();
}
