/*
 * Loads a single portrait full-screen video ad through the openadsdk SDK and plays it as soon as
 * its media is cached. Construction starts the request when a context is given and
 * TTAdManagerHolder reports the SDK as initialised. The cached callback then records the day in
 * PreferenceUtils, stores the ad and calls showBannerAd. showBannerAd attaches a logging
 * interaction listener and shows the ad on the host activity. The context has to be an Activity
 * for the request and a BaseActivityV for display, since both are cast without checks.
 */
package com.zalrelio.zbthz.ui.ad

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.brirefen.api.utils.AppContext
import com.brirefen.base.base.BaseActivityV
import com.zalrelio.zbthz.util.PreferenceUtils

class CpControl(var mContext: Context?) {
    val TAG = "穿山甲 插屏 "

    /**
     * Set only from the cached callback and null until then, which is the condition showBannerAd
     * checks before showing.
     */
    private var ad: TTFullScreenVideoAd? = null

    init {
        if (mContext != null && TTAdManagerHolder.sInit) {
            requestAd()
        }
    }

    /**
     * 加载广告
     */
    fun requestAd() {
        var metrics = DisplayMetrics()
        var activity = mContext as Activity
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)

        var adSlot = AdSlot.Builder()
            .setCodeId("YOUR_INTERSTITIAL_CODE_ID")
            // 竖屏
            .setOrientation(1)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setAdCount(1)
            .build()
        // The ad loader is built from the application-wide context, while mContext is kept for
        // marking the preference and for display.
        var adNative = TTAdSdk.getAdManager().createAdNative(AppContext.instance.context)
        adNative?.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, msg: String?) {
                    LogUtils.d(TAG, "onError code: "+code+"  msg: "+msg)
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    LogUtils.d(TAG, "onFullScreenVideoAdLoad")
                }

                override fun onFullScreenVideoCached() {
                    LogUtils.d(TAG, "onFullScreenVideoCached")
                }

                // Of the two cached callbacks only this overload acts; if mContext is null it
                // returns before marking the day, storing the ad or showing it.
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    val context = mContext ?: return
                    PreferenceUtils.markAdShownToday(context)
                    this@CpControl.ad = ad
                    showBannerAd()
                }
            }
        )
    }


    /**
     * 展示广告
     */
    fun showBannerAd() {
        if (ad != null) {
            ad!!.setFullScreenVideoAdInteractionListener(object :
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    LogUtils.d(TAG, "InterstitialFull onAdShow")
                }

                override fun onAdVideoBarClick() {
                    LogUtils.d(TAG, "InterstitialFull onAdVideoBarClick")
                }

                override fun onAdClose() {
                    LogUtils.d(TAG, "InterstitialFull onAdClose")
                }

                override fun onVideoComplete() {
                    LogUtils.d(TAG, "InterstitialFull onVideoComplete")
                }

                override fun onSkippedVideo() {
                    LogUtils.d(TAG, "InterstitialFull onSkippedVideo")
                }
            })
            var activity = mContext as BaseActivityV<*>
            ad?.showFullScreenVideoAd(activity)
        }else{
            LogUtils.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告")
        }
    }

}
