/*
 * Holds a public numeric code and text message alongside BaseInfo.
 */
package com.brirefen.api.model;

public class TokenEvent extends BaseInfo{
    public int code;
    public String msg;

    public TokenEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
