/*
 * Shows a splash ad from the openadsdk SDK inside a given FrameLayout and then moves on to
 * PlayStartActivity. The companion startAd initialises the SDK and opens AdStartupActivity on
 * success or PlayStartActivity on failure. Constructing KpControl after initialisation starts
 * requestAd straight away. A loaded ad's view is put into fl, and a rendered ad gets a
 * SplashAdListener whose close callback leaves the screen. A load or render failure leaves through
 * goToMainActivity. Each way out starts PlayStartActivity and finishes the context, which must
 * therefore be an Activity.
 */
package com.zalrelio.zbthz.ui.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.hss01248.dialog.ScreenUtil
import com.brirefen.base.util.ToastUtil
import com.brirefen.zbthz.R
import com.brirefen.zbthz.ui.main.PlayStartActivity
import com.brirefen.zbthz.util.LaunchUtil
import com.brirefen.zbthz.util.OnAdInitListener
import com.zalrelio.zbthz.util.ConfigUtil
import com.zalrelio.zbthz.util.UIUtils
import java.lang.ref.WeakReference

class KpControl(var mContext: Context?, val fl: FrameLayout){
    val TAG = "穿山甲开屏"
    /**
     * Passed as the timeout argument of loadSplashAd.
     */
    val AD_TIME_OUT: Int = 3000
    private var ad: CSJSplashAd? = null
    private var mTTAdNative: TTAdNative? = null

    /**
     * 跳转标志位
     */
    private var isOpen: Boolean = false

    /**
     * Without sInit nothing is requested, and no callback in this class will navigate away, so the
     * SDK must be initialised before construction.
     */
    init {
        if (TTAdManagerHolder.sInit){
            requestAd()
        }
    }


    /**
     * 加载广告
     */
    fun requestAd(){
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext)
        var metrics = DisplayMetrics()
        ScreenUtil.getWindowManager().defaultDisplay.getRealMetrics(metrics)
        val statusHeight = UIUtils.getStatusBarHeight(mContext)
        val screenWidth=UIUtils.getScreenWidthInPx(mContext)
        // The requested image size is the full screen width by the screen height plus the status
        // bar height; for example, a 2340 screen height with an 80 status bar asks for 2420.
        val mExpectHeight=UIUtils.getScreenHeight(mContext)+statusHeight

        // Built before loading but attached to the ad only once rendering succeeds; it throws if
        // mContext is null or not an Activity.
        val splashListener = SplashAdListener(mContext!!)
        var adSlot = AdSlot.Builder()
            .setCodeId("YOUR_SPLASH_CODE_ID")//开屏广告位id
            .setImageAcceptedSize(screenWidth, mExpectHeight.toInt())
            .build()
        mTTAdNative!!.loadSplashAd(
            adSlot,
            object : TTAdNative.CSJSplashAdListener {

                override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                    Log.e(TAG, "CSJActivity-onSplashLoadSuccess")
                    if (csjSplashAd == null) {
                        return
                    } else {
                        ad = csjSplashAd
                        var splashView: View? = null
                        if (ad != null) {
                            splashView = ad!!.getSplashView()
                        }
                        // The splash view is detached from any earlier parent and fl is cleared,
                        // so fl ends up holding only this ad's view.
                        UIUtils.removeFromParent(splashView)
                        fl.removeAllViews()
                        fl.addView(splashView)
                    }
                }

                override fun onSplashLoadFail(error: CSJAdError) {
                    Log.e(TAG, "CSJActivity-onSplashLoadFail, errorCode: ${error.code}, errorMsg: ${error.msg}")
                    goToMainActivity()
                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                    Log.e(TAG, "CSJActivity-onSplashRenderSuccess")

                    ad.setSplashAdListener(splashListener)

                    // 下载类广告
                    if (ad.interactionType == 4) {
                        // Only these ads get a fresh SplashDownloadListener, which logs each
                        // download stage.
                        ad.setDownloadListener(SplashDownloadListener())
                    }
                }

                override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                    Log.e(TAG, "CSJActivity-onSplashRenderFail, errorCode: ${error.code}, errorMsg: ${error.msg}")
                    goToMainActivity()
                }

            }, AD_TIME_OUT)

    }


    /**
     * 跳转到主页面
     */
    fun goToMainActivity() {
        // isOpen makes this run at most once, so a load failure and a render failure for the same
        // request start PlayStartActivity only one time; the close path in SplashAdListener has
        // its own navigation and does not read this flag.
        if (!isOpen) {
            if (mContext != null) {
                mContext!!.startActivity(Intent(mContext, PlayStartActivity::class.java))
            }
            (mContext as Activity).finish()
            isOpen = true
        }
    }


    fun destroy(){}

    fun showBannerAd(){}

    /**
     * Keeps the activity only through a WeakReference; the constructor casts context to Activity,
     * so any other context type throws.
     */
    class SplashAdListener(context: Context) : CSJSplashAd.SplashAdListener {
        val TAG = "KpControl"
        var mContextRef: WeakReference<Activity> = WeakReference(context as Activity)


        private fun showToast(context: Context?, msg: String) {
            if (context != null) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg)
                }
            }
        }

        /**
         * Starts PlayStartActivity from the referenced activity and then finishes that activity;
         * unlike the outer goToMainActivity it has no once-only guard.
         */
        private fun goToMainActivity() {
            if (mContextRef.get() != null) {
                mContextRef.get()!!.startActivity(Intent(mContextRef.get(), PlayStartActivity::class.java))
            }
            mContextRef.get()!!.finish()
        }



        override fun onSplashAdShow(ad: CSJSplashAd) {
            Log.d(TAG, "onAdShow")
        }

        override fun onSplashAdClick(ad: CSJSplashAd) {
            Log.d(TAG, "onAdClicked")
        }

        /**
         * Every close type leads to the main screen, since closeType is not inspected.
         */
        override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
            goToMainActivity()
        }
    }


    class SplashDownloadListener : TTAppDownloadListener {
        /**
         * Makes the downloading message log only on the first progress callback of this listener
         * instance.
         */
        private var hasShow = false
        val TAG = "KpControl"
        override fun onIdle() {}

        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            if (!hasShow) {
                Log.d(TAG, "下载中...")
                hasShow = true
            }
        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            Log.d(TAG, "下载暂停...")
        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            Log.d(TAG, "下载失败...")
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
            Log.d(TAG, "下载完成...")
        }

        override fun onInstalled(fileName: String, appName: String) {
            Log.d(TAG, "安装完成...")
        }
    }




    companion object{
        /**
         * 初始化广告SDK并跳转开屏广告页
         */
        fun startAd(context: Context){
            // Both outcomes reported through OnAdInitListener finish the calling activity, so
            // context must be an Activity.
            TTAdManagerHolder.Inst().init(
                context,
                ConfigUtil.app_id,
                context.getString(R.string.app_name),
                object : OnAdInitListener{
                    override fun success() {
                        // On success the ad manager's theme status is set to 1 while its SDK
                        // version is logged, then AdStartupActivity opens with the splash code id
                        // and fromType "0" as extras.
                        LogUtils.d("穿山甲sdk版本号：" + TTAdSdk.getAdManager().also { it.setThemeStatus(1) }.sdkVersion)
                        val intent = Intent(context, AdStartupActivity::class.java)
                        intent.putExtra("adId", "YOUR_SPLASH_CODE_ID")
                        intent.putExtra("fromType", "0");
                        context.startActivity(intent);
                        (context as Activity).finish()
                    }

                    override fun fail() {
                        LogUtils.d("穿山甲开屏 fail：")
                        // On failure the splash step is skipped and PlayStartActivity opens
                        // directly.
                        LaunchUtil.launchActivity(context, PlayStartActivity::class.java)
                        (context as Activity).finish()
                    }
                })
        }
    }

}
