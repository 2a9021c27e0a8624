/*
 * Loads a banner ad into a given FrameLayout and logs the ad SDK's banner callbacks. When
 * second-open ads are off, the server config enables banners and the SDK init flag is set, the
 * init block posts a request on the container, and requestBannerAd loads whatever view getBanner
 * returns. mBannerView, mCurrentPosId and mS2sBiddingToken decide whether getBanner reuses the
 * current view or builds a new one. When an ad arrives, onADReceive shows the container and
 * reports the bidding result, and destroy releases the view.
 */
package com.brirefen.zbthz.ui.ad

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.DemoBiddingC2SUtils
import com.brirefen.zbthz.util.DemoUtil
import com.brirefen.zbthz.util.ServerConfigUtils
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.listeners.NegativeFeedbackListener
import com.qq.e.comm.util.AdError

/**
 * mContext must be an Activity whenever getBanner builds a view, because it is cast; a null
 * bannerId makes getBanner use its default position id.
 */
class BannerControl(
    var mContext: Context?,
    val fl: FrameLayout,
    val bannerId: String? = null
) : UnifiedBannerADListener {
    val TAG = "穿山甲 Banner "

    /**
     * Position id the current mBannerView was built with; getBanner compares it to decide whether
     * the view can be reused.
     */
    var mCurrentPosId: String? = null
    var mBannerView: UnifiedBannerView? = null
    /**
     * While this is non-empty, every getBanner call builds a new view and passes the token to its
     * constructor.
     */
    var mS2sBiddingToken: String? = null


    init {
        if (!ConfigUtil.isSecondOpenAd() && ServerConfigUtils.isOpenBanner()) {
            if (TTAdManagerHolder.sInit) {
                // The request is posted to the container's queue, so it runs later on the UI
                // thread rather than inside the constructor.
                fl.post {
                    LogUtils.d(fl.width.toFloat().toString() + " =====:===== " + fl.height)
                    requestBannerAd(bannerId)
                }
            }
        }
    }

    fun destroy() {

        if (TTAdManagerHolder.sInit) mBannerView?.destroy()
    }

    fun requestBannerAd(posId: String?) {
        // Nothing is loaded when getBanner returns null, which happens when mContext is null.
        getBanner(posId)?.loadAD()
    }

    /**
     * Builds a new view when none exists, the position id changed or a bidding token is set, and
     * otherwise only resizes the existing view; for example, two calls with a null id build once
     * with the default id and then reuse.
     */
    protected fun getBanner(posId: String? = null): UnifiedBannerView? {
        if (mContext == null) return null
        var pos = posId
        if (pos == null) pos = "4255476655311155"
        if (mBannerView == null || pos != mCurrentPosId || !TextUtils.isEmpty(mS2sBiddingToken)) {
            if (mBannerView != null) {
                // The old view is released before being replaced so it does not stay alive once it
                // leaves the container.
                mBannerView!!.destroy()
            }
            Log.d(TAG, "getBanner: BiddingToken " + mS2sBiddingToken)
            if (!TextUtils.isEmpty(mS2sBiddingToken)) {
                mBannerView = UnifiedBannerView(
                    (mContext as Activity),
                    pos,
                    this@BannerControl,
                    null,
                    mS2sBiddingToken
                )
            } else {
                mBannerView =
                    UnifiedBannerView((mContext as Activity), pos, this@BannerControl)
            }

            mBannerView?.setLoadAdParams(DemoUtil.getLoadAdParams("banner"))
            mCurrentPosId = pos
            // Clearing the container first leaves the new banner as its only child.
            fl.removeAllViews()
            fl.addView(mBannerView, getUnifiedBannerLayoutParams())
        } else {
            mBannerView?.layoutParams = getUnifiedBannerLayoutParams()
        }
        if (mBannerView != null) {
            // The listener is set on both the new-view and the reuse paths.
            mBannerView!!.setNegativeFeedbackListener(object : NegativeFeedbackListener {
                override fun onComplainSuccess() {
                    Log.d(TAG, "onComplainSuccess")
                }
            })
        }
        return mBannerView
    }

    /**
     * Copies the container's layout param width and height, which may be MATCH_PARENT or
     * WRAP_CONTENT rather than pixels; fl.layoutParams must already be set, or this throws.
     */
    private fun getUnifiedBannerLayoutParams(): FrameLayout.LayoutParams {
        // Same size as the container
        return FrameLayout.LayoutParams(
            fl.layoutParams.width,
            fl.layoutParams.height
        )
    }

    /**
     * Reports win or loss for the loaded view, then sets a bid ECPM of 300 only when DemoUtil asks
     * for it and the view is non-null.
     */
    private fun reportBiddingResult(bannerView: UnifiedBannerView?) {
        DemoBiddingC2SUtils.reportBiddingWinLoss(bannerView)
        if (DemoUtil.isNeedSetBidECPM() && bannerView != null) {
            bannerView.setBidECPM(300)
        }
    }

    override fun onNoAD(error: AdError?) {
        LogUtils.d(TAG, error?.errorMsg.toString())
    }

    override fun onADReceive() {
        // The container is made visible only here; onNoAD leaves its visibility unchanged.
        fl.visibility = View.VISIBLE
        LogUtils.d(TAG, "onADReceive")
        if (null != mBannerView) {
            Log.i(
                TAG, "onADReceive, ECPM: " + mBannerView!!.eCPM + ", ECPMLevel: " + mBannerView!!.eCPMLevel
                        + ", adNetWorkName: " + mBannerView!!.adNetWorkName + ", testExtraInfo:" + mBannerView!!.extraInfo["mp"]
                        + ", request_id:" + mBannerView!!.extraInfo["request_id"]
            )
            reportBiddingResult(mBannerView)
        }
    }

    override fun onADExposure() {
        LogUtils.d(TAG, "onADExposure")
    }

    override fun onADClosed() {
        LogUtils.d(TAG, "onADClosed")
    }

    override fun onADClicked() {
        LogUtils.d(TAG, "onADClicked")
    }

    override fun onADLeftApplication() {
        LogUtils.d(TAG, "onADLeftApplication")
    }

    companion object {
        const val BANNER_TYPE_75 = 0
        const val BANNER_TYPE_150 = 1
        const val BANNER_TYPE_250 = 2

    }
}
