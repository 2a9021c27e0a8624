package com.brirefen.zbthz.util

import com.blankj.utilcode.util.LogUtils
import com.qq.e.comm.pi.IBidding

/**
 * Client-side bidding reports of the GDT ads.
 */
object DemoBiddingC2SUtils {
    private const val TAG = "DemoBiddingC2SUtils"

    /**
     * Reports the price of a loaded ad; a null ad has nothing to report.
     */
    fun reportBiddingWinLoss(ad: IBidding?) {
        if (ad == null) return
        LogUtils.d(TAG, "bidding result: eCPM=${ad.getECPM()}, level=${ad.getECPMLevel()}")
    }

    /**
     * Reports a request that brought no ad.
     */
    fun reportBiddingNoAd(ad: IBidding?) {
        if (ad == null) return
        LogUtils.d(TAG, "bidding no ad: eCPM=${ad.getECPM()}")
    }
}
