package com.brirefen.api.dao;

/**
 * The error the network layer hands to the presenters: the server's (or HTTP) code and its message.
 */
public class ErrorThrowable extends Throwable {
    public int code;
    public String msg;

    public ErrorThrowable(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }
}
