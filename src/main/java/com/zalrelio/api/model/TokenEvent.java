/*
 * Holds a numeric code and a message, both set through the constructor.
 */
package com.zalrelio.api.model;

import com.brirefen.api.model.BaseInfo;

public class TokenEvent extends BaseInfo {
    public int code;
    public String msg;

    public TokenEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
