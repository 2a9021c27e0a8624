/*
 * Loads a splash ad into fl for an Activity, then moves on to PlayStartActivity and finishes the
 * screen once the ad is dismissed or none is available. The request starts in the constructor only
 * when TTAdManagerHolder.sInit is set; otherwise nothing is requested and no navigation happens
 * here. mContext is cast to Activity, so any other Context fails with ClassCastException.
 */
package com.brirefen.zbthz.ui.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.brirefen.zbthz.R
import com.brirefen.zbthz.ui.main.PlayStartActivity
import com.brirefen.zbthz.util.DemoBiddingC2SUtils
import com.brirefen.zbthz.util.DemoUtil
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

class KpControl(var mContext: Context?,val fl:FrameLayout) {
    val TAG="穿山甲开屏"
    val AD_TIME_OUT=3000
    private var splashAD: SplashAD? = null
    private var isOpen=false

    init {
        if (TTAdManagerHolder.sInit) {
            requestAd()
        }
    }
    fun showBannerAd(){

    }


    /**
     * With an empty position id, no splash is built and the user goes straight on.
     */
    fun requestAd(){
        val posId = ""
        if (posId.length == 0) {
            goToMainActivity()
            return
        }
        fetchSplashAD(mContext as Activity, fl, posId, listener)
    }

    fun destroy(){}

    private fun reportBiddingResult(splashAD: SplashAD?) {
        if (splashAD == null) {
            return
        }
        DemoBiddingC2SUtils.reportBiddingWinLoss(splashAD)
        if (DemoUtil.isNeedSetBidECPM()) {
            splashAD.setBidECPM(300)
        }
    }

    /**
     * Loaded ads are shown in fl after the bidding report. Dismissal and failure both end in
     * goToMainActivity.
     */
    val listener: SplashADListener = object : SplashADListener {
        override fun onADDismissed() {
            goToMainActivity()
        }

        // Logs the error code and message, reports no ad for the current splashAD, then moves on.
        override fun onNoAD(error: AdError?) {
            val str = String.format(
                "LoadSplashADFail, eCode=%d, errorMsg=%s",
                error?.errorCode,
                error?.errorMsg
            )
            DemoBiddingC2SUtils.reportBiddingNoAd(splashAD)
            LogUtils.i(TAG, "onNoAD: $str")
            goToMainActivity()
        }

        override fun onADPresent() {
            LogUtils.i(TAG, "onADClicked")
        }

        override fun onADClicked() {
            LogUtils.i(TAG, "onADClicked")
        }

        override fun onADTick(millisUntilFinished: Long) {
            LogUtils.i(TAG, "onADTick")
        }

        override fun onADExposure() {
            LogUtils.i(TAG, "SplashADExposure")
        }

        override fun onADLoaded(expireTimestamp: Long) {
            reportBiddingResult(splashAD)
            fl.visibility = View.VISIBLE
            splashAD?.showAd(fl)
        }
    }
    private fun fetchSplashAD(
        activity: Activity,
        adContainer: ViewGroup,
        posId: String?,
        adListener: SplashADListener
    ) {
        // Builds the SplashAD with a 3000 timeout and no bidding token. It is stored in splashAD,
        // which the listener later reports on and shows.
        splashAD = getSplashAd(activity, posId, adListener, AD_TIME_OUT, "")
    }

    protected fun getSplashAd(
        activity: Activity?,
        posId: String?,
        adListener: SplashADListener?,
        fetchDelay: Int?,
        token: String
    ): SplashAD {
        Log.d(TAG, "getSplashAd: BiddingToken " + token)
        // An empty token selects the constructor without a bidding token, and a null fetchDelay
        // becomes 0.
        val splashAD = if (TextUtils.isEmpty(token)) SplashAD(
            activity, posId,
            adListener, fetchDelay ?: 0
        ) else SplashAD(
            activity, posId,
            adListener, fetchDelay ?: 0, token
        )
        splashAD.setDeveloperLogo(R.mipmap.logo)
        // 设置拉取参数
        splashAD.setLoadAdParams(DemoUtil.getLoadAdParams("splash"))
        return splashAD
    }

    /**
     * isOpen is set after the first run, so a later dismiss or no-ad callback cannot start
     * PlayStartActivity or finish the Activity a second time.
     */
    fun goToMainActivity() {
        if (!isOpen) {
            if (mContext!=null) mContext?.startActivity(Intent(mContext, PlayStartActivity::class.java))
            (mContext as Activity).finish()
            isOpen=true
        }
    }
}
