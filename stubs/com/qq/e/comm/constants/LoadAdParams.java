/*
 * Stand-in for the Tencent GDT ad SDK, which is not rebuilt here (not served by any registry).
 * LoadAdParams: the extra parameters of an ad request; the project only creates one and hands it
 * to setLoadAdParams / loadAD, so it holds nothing.
 */
package com.qq.e.comm.constants;

public class LoadAdParams {
    public LoadAdParams() {
    }
}
