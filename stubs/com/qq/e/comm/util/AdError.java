/*
 * Stand-in for the Tencent GDT ad SDK, which is not rebuilt here (not served by any registry).
 * AdError: an error code and message, as handed to the no-ad callbacks (the stand-in's loads
 * always answer NO_AD / "no ad").
 */
package com.qq.e.comm.util;

public class AdError {

    /** Code used by the stand-in for "no ad to fill this request". */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
