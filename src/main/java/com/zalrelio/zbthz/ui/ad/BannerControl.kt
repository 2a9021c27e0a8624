/*
 * Fills a FrameLayout with one express banner from TTAdSdk. The constructor queues a check of the
 * frame's width-to-height ratio and calls one of three request methods, which differ only in slot
 * code and image height. Each one builds a single-ad AdSlot and loads it. On success it replaces
 * mBannerAd and calls showBannerAd. showBannerAd depends on mBannerAd already being set: it
 * attaches the interaction and dislike listeners, puts the ad view into fl and starts rendering.
 * destroy releases whatever ad is current.
 */
package com.zalrelio.zbthz.ui.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.zalrelio.zbthz.util.ConfigUtil
import com.zalrelio.zbthz.util.UIUtils

/**
 * Loads one express banner into fl, sized from the frame's aspect ratio. Nothing loads when
 * ConfigUtil.isSecondOpenAd is true or the SDK holder is not initialised.
 */
class BannerControl(var mContext: Context?, val fl: FrameLayout) {

    init {
        if (!ConfigUtil.isSecondOpenAd) {
            if (TTAdManagerHolder.sInit) {
                // Posting delays the work until the constructor has returned, so TAG and the
                // fields declared below the init block are already initialised. It also gives fl a
                // chance to be laid out before its size is read.
                fl.post {
                    LogUtils.d(
                        fl.width.toFloat().toString() + " =====:===== " + fl.height
                    )
                    // 按容器宽高比选择广告尺寸
                    val ratio: Float = fl.width / fl.height.toFloat()
                    // Float equality is exact here. 1200x300 gives 4.0 and requests the 75 slot,
                    // and 600x300 gives 2.0 and the 150 slot. 601x300 (about 2.003) falls through
                    // to request250Ad, and so does a zero height, which yields NaN or infinity.
                    if (ratio == 4f) {
                        request75Ad()
                    } else if (ratio == 2.0f) {
                        request150Ad()
                    } else {
                        request250Ad()
                    }
                }
            }
        }
    }

    val TAG = "穿山甲 Banner "

    /**
     * Every request method replaces this, so it holds only the loader of the latest request.
     */
    private var mTTAdNative: TTAdNative? = null

    //当前banner广告
    private var mBannerAd: TTNativeExpressAd? = null

    fun request250Ad() {

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        // Image width is 300/375 (0.8) of the screen width, so a 1080 px screen gives 864.
        val width = UIUtils.getScreenWidthInPx(mContext) * 300f / 375
        // Dividing by the Double 1.2 makes height a Double; 864 gives 720, a 1.2:1 image.
        val height = width / 1.2
        val adSlot = AdSlot.Builder()
            .setCodeId("")
            .setImageAcceptedSize(width.toInt(), height.toInt())
            .setAdCount(1)
            .build()
        mTTAdNative?.loadBannerExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, msg: String) {
                    LogUtils.d(TAG, "banner load fail: errCode: $code, errMsg: $msg")
                    // On failure the frame is emptied, but its visibility and any previously held
                    // mBannerAd stay unchanged.
                    fl.removeAllViews()
                }

                override fun onNativeExpressAdLoad(
                    ads: List<TTNativeExpressAd>
                ) {
                    // An empty result returns early, so an earlier ad, if any, stays current.
                    if (ads.isEmpty()) {
                        LogUtils.d(TAG, "banner load success, but list is null")
                        return
                    }
                    // The old ad is destroyed before the reference is overwritten, so the replaced
                    // ad is released rather than just dropped.
                    if (mBannerAd != null) {
                        //把原来的广告销毁
                        mBannerAd?.destroy()
                    }
                    LogUtils.d(TAG, "banner load success")
                    mBannerAd = ads[0]
                    showBannerAd()
                }
            })
    }

    fun request150Ad() {

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        val width = UIUtils.getScreenWidthInPx(mContext) * 300f / 375
        // This is half the width: 864 px gives 432, a 2:1 image matching ratio 2.0 in init.
        val height = width / 2
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_BANNER_150_CODE_ID")
            .setImageAcceptedSize(width.toInt(), height.toInt())
            .setAdCount(1)
            .build()
        mTTAdNative?.loadBannerExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, msg: String) {
                    LogUtils.d(TAG, "banner load fail: errCode: $code, errMsg: $msg")
                    fl.removeAllViews()
                }

                override fun onNativeExpressAdLoad(
                    ads: List<TTNativeExpressAd>
                ) {
                    if (ads.isEmpty()) {
                        LogUtils.d(TAG, "banner load success, but list is null")
                        return
                    }
                    if (mBannerAd != null) {
                        //把原来的广告销毁
                        mBannerAd?.destroy()
                    }
                    LogUtils.d(TAG, "banner load success")
                    mBannerAd = ads[0]
                    showBannerAd()
                }
            })
    }

    fun request75Ad() {

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        val width = UIUtils.getScreenWidthInPx(mContext) * 300f / 375
        // This is a quarter of the width: 864 px gives 216, a 4:1 image matching ratio 4.0 in
        // init.
        val height = width / 4
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_BANNER_75_CODE_ID")
            .setImageAcceptedSize(width.toInt(), height.toInt())
            .setAdCount(1)
            .build()
        mTTAdNative?.loadBannerExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, msg: String) {
                    LogUtils.d(TAG, "banner load fail: errCode: $code, errMsg: $msg")
                    fl.removeAllViews()
                }

                override fun onNativeExpressAdLoad(
                    ads: List<TTNativeExpressAd>
                ) {
                    if (ads.isEmpty()) {
                        LogUtils.d(TAG, "banner load success, but list is null")
                        return
                    }
                    if (mBannerAd != null) {
                        //把原来的广告销毁
                        mBannerAd?.destroy()
                    }
                    LogUtils.d(TAG, "banner load success")
                    mBannerAd = ads[0]
                    showBannerAd()
                }
            })
    }

    //渲染banner广告
    fun showBannerAd() {
        if (mBannerAd == null) {
            LogUtils.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告")
            return
        }
        //设置banner的广告和dislike的相关的监听
        mBannerAd?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                LogUtils.d(TAG, "banner clicked")
            }

            override fun onAdShow(view: View, type: Int) {
                LogUtils.d(TAG, "banner showed")
            }

            // A render failure is only logged, and the frame keeps the visibility that
            // showBannerAd already gave it.
            override fun onRenderFail(view: View, msg: String, code: Int) {
                LogUtils.d(TAG, "banner renderFail, errCode$code, errMsg: $msg")
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                LogUtils.d(TAG, "banner render success")
                fl.visibility = View.VISIBLE
            }
        })
        // The context must be an Activity or null; any other Context type makes this cast throw
        // ClassCastException.
        mBannerAd?.setDislikeCallback(mContext as Activity?, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            // Choosing a dislike option removes the ad view and hides the frame, though mBannerAd
            // still references the ad.
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                LogUtils.d(TAG, "banner closed")
                fl.removeAllViews()
                fl.visibility = View.GONE
            }

            override fun onCancel() {}
        })
        //展示广告
        if (mBannerAd?.expressAdView != null) {
            val view: View = mBannerAd?.expressAdView!!
            // Clearing first keeps at most one ad view in the frame when a new ad replaces the old
            // one.
            fl.removeAllViews()
            fl.addView(view)
            fl.visibility = View.VISIBLE
            // Rendering starts only after both listeners are set, so onRenderSuccess or
            // onRenderFail reaches them.
            mBannerAd?.render()
        }
    }

    //不再需要展示Banner时销毁广告
    fun destroy() {
        // The release is skipped when the SDK holder is not initialised, and the field keeps its
        // reference afterwards.
        if (TTAdManagerHolder.sInit) {
            if (mBannerAd != null) {
                mBannerAd?.destroy()
            }
        }
    }
}
