/*
 * Shows one native express ad inside the caller's FrameLayout. Construction posts a request once
 * the ad SDK is marked started and the server config allows it, and the SDK then drives the class
 * through listener callbacks. onADLoaded swaps the new ad view into the container, and for
 * preloading video ads it waits for onVideoCached. The shared flags isPreloadVideo and
 * mIsLoadAndShow decide when the view is added and whether render is called. onRenderSuccess
 * centres the container when the ad is taller than maxHeight.
 */
package com.brirefen.zbthz.ui.ad

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.brirefen.zbthz.util.DemoBiddingC2SUtils
import com.brirefen.zbthz.util.DemoUtil
import com.brirefen.zbthz.util.DisplayUtil
import com.brirefen.zbthz.util.ServerConfigUtils
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.listeners.NegativeFeedbackListener
import com.qq.e.comm.pi.IBidding
import com.qq.e.comm.util.AdError

class DrawControl(var mContext: Context?,val fl:FrameLayout,val maxHeight:Int):NativeExpressAD.NativeExpressADListener{
    val TAG="穿山甲信息流"
    val AD_TIME_OUT=3000
    private var nativeAd: NativeExpressAD? = null
    private var nativeAdView: NativeExpressADView? = null
    private var adWidth = 0


    /**
     * Attached only to ads whose bound data reports pattern type 2. Apart from logging, its one
     * job is to finish a delayed insertion in onVideoCached.
     */
    private val mediaListener: NativeExpressMediaListener = object : NativeExpressMediaListener {
        override fun onVideoLoading(nativeExpressADView: NativeExpressADView?) {
            LogUtils.i(TAG, "onVideoLoading")
        }

        override fun onVideoCached(adView: NativeExpressADView?) {
            Log.i(TAG, "onVideoCached")
            // Acts only when onADLoaded held back the view because preloading was on. It then
            // replaces any child in the container and renders once if this request has not
            // rendered yet.
            if (isPreloadVideo && nativeAdView!=null) {
                if (fl.getChildCount() != 0) {
                    fl.removeAllViews()
                }
                fl.addView(nativeAdView)
                if (mIsLoadAndShow) {
                    nativeAdView?.render()
                    mIsLoadAndShow = false
                }
            }
        }

        override fun onVideoStart(nativeExpressADView: NativeExpressADView) {}
        override fun onVideoPause(nativeExpressADView: NativeExpressADView) {}
        override fun onVideoReady(nativeExpressADView: NativeExpressADView?, time: Long) {
            Log.i(TAG, "onVideoReady")
        }

        override fun onVideoComplete(nativeExpressADView: NativeExpressADView) {
            Log.i(TAG, "onVideoComplete")
        }

        override fun onVideoInit(nativeExpressADView: NativeExpressADView) {}
        override fun onVideoError(nativeExpressADView: NativeExpressADView?, adError: AdError?) {
            Log.i(TAG, "onVideoError")
        }

        override fun onVideoPageOpen(nativeExpressADView: NativeExpressADView?) {
            Log.i(TAG, "onVideoPageOpen")
        }

        override fun onVideoPageClose(nativeExpressADView: NativeExpressADView?) {
            Log.i(TAG, "onVideoPageClose")
        }
    }

    init {
        if (TTAdManagerHolder.sInit && ServerConfigUtils.isOpenBanner()) {

            // Posted so the container is laid out and fl.width is real. For example, a width of
            // 1080 px at density 3 gives adWidth 1080 - 60 = 1020. The flags are set inside the
            // runnable, which runs after construction, so the field initializers declared further
            // down cannot overwrite them.
            fl.post(Runnable {
                adWidth = fl.width - DisplayUtil.dp2px(mContext, 20f)
                isPreloadVideo = false
                mIsLoadAndShow = true
                requestAd()
            })


        }
    }

    fun requestAd() {
        if ("YOUR_NATIVE_POS_ID".length == 0) {
            return
        }
        try {
            // Requests one ad of fixed size 300x540, with video duration bounds of 5 and 60. The
            // result arrives in onADLoaded or onNoAD.
            nativeAd = NativeExpressAD(mContext, ADSize(300,540), "YOUR_NATIVE_POS_ID", this)
            nativeAd?.setMinVideoDuration(5)
            nativeAd?.setMaxVideoDuration(60)
            nativeAd?.loadAD(1, DemoUtil.getLoadAdParams("native_express"))
        } catch (e: NumberFormatException) {
            Log.w(TAG, "ad size invalid.")
        }
    }


    /**
     * Reports the bidding win or loss, then sets a fixed bid eCPM of 300 only when DemoUtil says
     * one is needed. A null ad is ignored.
     */
    private fun reportBiddingResult(ad: IBidding?) {
        if (ad == null) {
            return
        }
        DemoBiddingC2SUtils.reportBiddingWinLoss(ad)
        if (DemoUtil.isNeedSetBidECPM()) {
            ad.setBidECPM(300)
        }
    }

    fun getVideoOption(intent: Intent?): VideoOption? {
        return null
    }

    /**
     * Releases only the current ad view; the container keeps its children and its visibility.
     */
    fun destroy() {
        if (nativeAdView != null) {
            nativeAdView!!.destroy()
        }
    }

    private var isOpen = false
    private var isPreloadVideo = false
    private var mIsLoadAndShow = true
    /**
     * A null or empty list is ignored and leaves the previous ad in place. Otherwise the old view
     * is destroyed and the first ad in the list replaces it.
     */
    override fun onADLoaded(adList: List<NativeExpressADView>?) {
        if (adList==null || adList.isEmpty()) return
        LogUtils.i(TAG, "onADLoaded")
        if (nativeAdView != null) {
            nativeAdView!!.destroy()
        }
        if (fl.visibility != View.VISIBLE) {
            fl.setVisibility(View.VISIBLE)
        }
        if (fl.getChildCount() != 0) {
            fl.removeAllViews()
        }
        nativeAdView = adList[0]

        nativeAdView?.setNegativeFeedbackListener(object : NegativeFeedbackListener {
            override fun onComplainSuccess() {
                LogUtils.i(TAG, "onComplainSuccess")
            }
        })
        reportBiddingResult(nativeAdView)
        val mAdData = nativeAdView?.boundData
        // Pattern type 2 gets the media listener, and with preloading on, insertion waits for
        // onVideoCached. Any other type turns preloading off, so the view is added right away
        // below.
        if (mAdData != null && mAdData.getAdPatternType() == 2) {
            nativeAdView?.setMediaListener(mediaListener)
            if (isPreloadVideo) {
                nativeAdView?.preloadVideo()
            }
        } else {
            isPreloadVideo = false
        }
        if (!isPreloadVideo) {
            fl.addView(nativeAdView)
            // mIsLoadAndShow becomes true only in the init runnable. After the first render, later
            // loads add their view without calling render.
            if (mIsLoadAndShow) {
                nativeAdView?.render()
                mIsLoadAndShow = false
            }
        }
    }

    override fun onRenderFail(ad: NativeExpressADView?) {
        LogUtils.i(TAG, "onRenderFail")
    }

    override fun onRenderSuccess(ad: NativeExpressADView?) {
        LogUtils.i(TAG, "onRenderSuccess")
        if (nativeAdView != null) {
            // Posted to the ad view so that measurement has happened before the height is read.
            // For example, maxHeight 800 and a measured height of 900 set CENTER gravity, but only
            // when fl's layout params are FrameLayout.LayoutParams.
            nativeAdView!!.post(Runnable {
                if (mContext == null) return@Runnable

                LogUtils.d(
                    TAG,
                    "height:" + nativeAdView?.measuredHeight + "  maxHeight:" + maxHeight
                )
                if (ad != null && ad.measuredHeight > maxHeight) {
                    val param = fl.layoutParams
                    if (param is FrameLayout.LayoutParams) {
                        param.gravity = Gravity.CENTER
                        fl.layoutParams = param
                    }
                }
            })
        }
    }

    override fun onADExposure(ad: NativeExpressADView?) {
        LogUtils.i(TAG, "onADExposure")
    }

    override fun onADClicked(ad: NativeExpressADView?) {
        LogUtils.i(TAG, "onADClicked")
    }

    override fun onADClosed(adView: NativeExpressADView?) {
        fl.visibility = View.GONE
        if (fl.getChildCount() != 0) {
            fl.removeAllViews()
            fl.visibility = View.GONE
        }
        if (adView != null) {
            adView.destroy()
        }
    }

    override fun onADLeftApplication(adView: NativeExpressADView?) {
        LogUtils.i(TAG, "onADLeftApplication")
    }

    /**
     * A failed load hides the container and leaves nativeAdView as it was.
     */
    override fun onNoAD(error: AdError?) {
        fl.visibility = View.GONE
    }

}
