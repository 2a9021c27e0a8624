/*
 * Listener with two no-argument callbacks, one for success and one for failure.
 */
package com.brirefen.zbthz.util;

public interface OnAdInitListener {
    void success();

    void fail();
}
