/*
 * Stand-in for the Tencent GDT ad SDK, which is not rebuilt here (not served by any registry).
 * ADSize: the requested width and height of a native express ad, in dp.
 */
package com.qq.e.ads.nativ;

public final class ADSize {

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
