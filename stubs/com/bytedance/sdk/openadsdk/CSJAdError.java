/*
 * Stand-in for the Pangle (CSJ) ad SDK, which is not rebuilt here (not served by any registry).
 * CSJAdError: an error code and message, as handed to the splash failure callbacks.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
