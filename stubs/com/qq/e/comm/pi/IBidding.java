/*
 * Stand-in for the Tencent GDT ad SDK, which is not rebuilt here (not served by any registry).
 * IBidding: the bidding side of an ad object: the price of the loaded ad (-1 / null while none
 * is loaded) and the bid price the app sets.
 */
package com.qq.e.comm.pi;

public interface IBidding {
    int getECPM();

    String getECPMLevel();

    void setBidECPM(int price);
}
