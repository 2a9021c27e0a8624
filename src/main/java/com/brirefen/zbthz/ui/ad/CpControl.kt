/*
 * Requests and shows an interstitial ad and logs the SDK's ad and video callbacks. showCpAd checks
 * the SDK init flag and server config, then requestAd resets its flags, builds a new ad through
 * getIAD and loads it. When onADReceive fires, the ad is shown only if a show is still pending,
 * the ad is valid and rendering has not failed. mIsLoadAndShow, mLoadSuccess and isRenderFail
 * carry state from the request to these callbacks. onDestroy closes and destroys the held ad, and
 * isShowCp decides how often an interstitial is shown.
 */
package com.brirefen.zbthz.ui.ad

import android.app.Activity
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.DemoBiddingC2SUtils
import com.brirefen.zbthz.util.DemoUtil
import com.brirefen.zbthz.util.ServerConfigUtils
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.listeners.NegativeFeedbackListener
import com.qq.e.comm.util.AdError

/**
 * mContext must be an Activity, because getIAD casts it.
 */
class CpControl(var mContext: Context?) : UnifiedInterstitialADListener,
    UnifiedInterstitialMediaListener {
    val TAG = "穿山甲 插屏 "

    /**
     * Only one ad is held at a time; getIAD closes and destroys the previous ad before building a
     * new one.
     */
    private var iad: UnifiedInterstitialAD? = null

    /**
     * Set by requestAd and cleared just before show, so a second receive for the same request does
     * not show the ad again.
     */
    protected var mIsLoadAndShow = false
    private var isRenderFail = false
    protected var mLoadSuccess = false

    /**
     * Returns true only when a request was started, which does not mean an ad will be shown.
     */
    fun showCpAd(): Boolean {

        if (TTAdManagerHolder.sInit) {
            if (ServerConfigUtils.isOpenCp()) {
                requestAd()
                return true
            }
        }
        return false
    }

    fun requestAd() {
        // Reset before the load so that a success from an earlier ad does not count for this
        // request.
        mLoadSuccess = false
        mIsLoadAndShow = true
        iad = getIAD()
        if (iad != null) {
            iad!!.loadAD()
        }
    }

    fun showBannerAd() {


    }

    private fun getIAD(): UnifiedInterstitialAD? {
        if (iad != null) {
            iad!!.close()
            iad!!.destroy()
        }
        // Each new ad starts with no render failure recorded.
        isRenderFail = false

        iad = UnifiedInterstitialAD(mContext as Activity, "6275578685109797", this)
        iad!!.setNegativeFeedbackListener(object : NegativeFeedbackListener {

            override fun onComplainSuccess() {
                Log.i(TAG, "onComplainSuccess")
            }
        })
        iad!!.setMediaListener(this)

        iad!!.setLoadAdParams(DemoUtil.getLoadAdParams("interstitial"))

        return iad
    }

    /**
     * Builds a muted autoplay option with policy 0 and limits video duration from 5 to 60; it
     * dereferences iad, so an ad must already be built by getIAD.
     */
    private fun setVideoOption() {
        val videoOption = VideoOption.Builder().setAutoPlayMuted(true)
            .setAutoPlayPolicy(0)
            .build()
        iad!!.setVideoOption(videoOption)
        iad!!.setMinVideoDuration(5)
        iad!!.setMaxVideoDuration(60)
    }


    override fun onADReceive() {

        // Set before the null check, so the load counts as a success even if no ad is held.
        mLoadSuccess = true
        LogUtils.d()
        if (iad == null) return
        // Bidding is reported on every receive, even when the ad is not shown.
        reportBiddingResult(iad!!)
        if (mIsLoadAndShow) {
            if (DemoUtil.isAdValid(
                    mLoadSuccess,
                    iad != null && iad!!.isValid,
                    true
                ) && !isRenderFail
            ) {
                // Cleared before show so that a second receive for this request cannot show the ad
                // again.
                mIsLoadAndShow = false
                iad!!.show()
            }
        }
    }

    override fun onVideoCached() {
        LogUtils.d(TAG, "onVideoCached")
    }

    override fun onNoAD(error: AdError?) {
        LogUtils.d(TAG, error?.errorMsg)
        // iad may be null here when the ad was never built.
        DemoBiddingC2SUtils.reportBiddingNoAd(iad)
    }

    override fun onADOpened() {
        LogUtils.d(TAG, "onADOpened")
    }

    override fun onADExposure() {
        LogUtils.d(TAG, "onADExposure")
    }

    override fun onADClicked() {
        LogUtils.d(TAG, "onADClicked")
    }

    override fun onADLeftApplication() {
        LogUtils.d(TAG, "onADLeftApplication")
    }

    override fun onADClosed() {
        LogUtils.d(TAG, "onADClosed")
    }

    override fun onRenderSuccess() {
        LogUtils.d(TAG, "onRenderSuccess，建议在此回调后再调用展示方法")
    }

    override fun onRenderFail() {
        LogUtils.d(TAG, "onRenderFail")
        // This only blocks a show that has not yet happened; getIAD resets it for the next ad.
        isRenderFail = true
    }

    override fun onVideoInit() {
        LogUtils.d(TAG, "onVideoInit")
    }

    override fun onVideoLoading() {
        LogUtils.d(TAG, "onVideoLoading")
    }

    override fun onVideoReady(duration: Long) {
        LogUtils.d(TAG, "onVideoReady duration: $duration")
    }

    override fun onVideoStart() {
        LogUtils.d(TAG, "onVideoStart")
    }

    override fun onVideoPause() {
        LogUtils.d(TAG, "onVideoPause")
    }

    override fun onVideoComplete() {
        LogUtils.d(TAG, "onVideoComplete")
    }

    override fun onVideoError(error: AdError?) {
        LogUtils.d(TAG, "onVideoError :" + error?.errorMsg)
    }

    override fun onVideoPageOpen() {
        LogUtils.d(TAG, "onVideoPageOpen")
    }

    override fun onVideoPageClose() {
        LogUtils.d(TAG, "onVideoPageClose")
    }

    /**
     * Reports win or loss, then sets a bid ECPM of 300 when DemoUtil asks for it.
     */
    private fun reportBiddingResult(interstitialAD: UnifiedInterstitialAD) {
        DemoBiddingC2SUtils.reportBiddingWinLoss(interstitialAD)
        if (DemoUtil.isNeedSetBidECPM()) {
            interstitialAD.setBidECPM(300)
        }
    }

    fun destroy() {

    }

    /**
     * 在页面destroy时，请调用AD对象的close/destroy方法进行销毁
     */
    fun onDestroy() {
        // Closes and destroys the ad in the same order getIAD uses before replacing one.
        if (iad != null) {
            iad!!.close()
            iad!!.destroy()
        }

    }


    companion object {
        /**
         * Shows on every N-th count, where N is ConfigUtil.cpDuration(). An N of 0 disables it,
         * and counts of 0 or below never show. For example, with N=3, counts 3, 6 and 9 show,
         * while 4 does not.
         */
        fun isShowCp(count: Int): Boolean {
            // A negative N behaves like its absolute value here, since the sign of Kotlin's
            // remainder follows the dividend: with N=-3, a count of 6 gives 0 and shows.
            return if (ConfigUtil.cpDuration() == 0) {
                false
            } else if (count<=0){
                false
            }else count % ConfigUtil.cpDuration() == 0

        }
    }
}
