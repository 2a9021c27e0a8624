package com.brirefen.api.exception;

import com.brirefen.api.dao.ErrorThrowable;

/**
 * A request made while the device has no network. Its code is the one BPresenterImpl shows as
 * "无网络".
 */
public class NoNetWorkException extends ErrorThrowable {
    public NoNetWorkException() {
        super(65792, "无网络");
    }

    public NoNetWorkException(int requestId) {
        this();
    }
}
