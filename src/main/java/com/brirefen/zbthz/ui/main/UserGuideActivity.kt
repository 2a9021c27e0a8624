/*
 * Runs the launch screen. On first launch it shows a privacy dialog that cannot be cancelled; on
 * later launches it checks the network straight away. Either path asks the presenter for
 * configuration, which calls back onConfigSuccess or onError. With a connection, both lead into
 * initAd, which may start the ad SDK and, after a delay, either shows a splash ad in flAd or opens
 * PlayStartActivity. Without a connection, the no-network layout replaces the content, and its
 * refresh retries the request. The back key needs a second press within three seconds to leave.
 */
package com.brirefen.zbthz.ui.main

import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.elvitec.sport.ui.main.IUserGuideBase
import com.brirefen.api.manager.TokenManager
import com.brirefen.api.model.ConfigBean
import com.brirefen.api.utils.ToastUtil
import com.brirefen.base.BaseApp
import com.brirefen.base.dialog.CommonDialog
import com.brirefen.base.util.NetWatchdogUtils
import com.brirefen.zbthz.R
import com.brirefen.zbthz.base.KQWLBaseActivityV
import com.brirefen.zbthz.databinding.ActivityUserGuideBinding
import com.brirefen.zbthz.databinding.DialogAgreementPrivacyBinding
import com.brirefen.zbthz.ui.ad.KpControl
import com.brirefen.zbthz.ui.ad.TTAdManagerHolder
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.NetWorkUtils
import com.brirefen.zbthz.util.OnAdInitListener
import com.brirefen.zbthz.util.ServerConfigUtils
import com.brirefen.zbthz.widget.KqwlNullLayout
import com.brirefen.zbthz.widget.WebviewUrlActivity

import java.util.concurrent.TimeUnit

import kotlin.system.exitProcess

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Serves as the view for UserGuideImpl, which getPresenter builds with isStopToken set to true.
 */
class UserGuideActivity :
    KQWLBaseActivityV<ActivityUserGuideBinding, UserGuideImpl>(),
    IUserGuideBase {

    /**
     * Non-null once a splash ad has taken over flAd; onKeyDown then swallows back and home.
     */
    private var kpControl: KpControl? = null
    /**
     * Created only on first launch and kept so that onDestroy can dismiss it if it is still
     * showing.
     */
    private var dialog: CommonDialog<DialogAgreementPrivacyBinding>? = null

    override fun getPresenter(): UserGuideImpl {
        return UserGuideImpl(this, true)
    }

    //网络状态变化监听
    private var networkUtils: NetWatchdogUtils? = null

    override fun onPause() {
        super.onPause()
        // Stops the watcher only if it exists and is running; onResume restarts it under the
        // mirror condition.
        if (networkUtils != null && networkUtils!!.isStart) {
            networkUtils!!.stopWatch()
        }
    }

    override fun onResume() {
        super.onResume()
        if (networkUtils != null && !networkUtils!!.isStart) {
            networkUtils!!.startWatch()
        }
    }

    override fun setListener() {
    }

    /**
     * On Android P and newer, the layout extends into the short-edge display cutout; older
     * versions drop the title bar and set the fullscreen flag.
     */
    protected fun setContentBefore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        } else {
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        val decorView = window.decorView

        // Content is laid out under the system bars, and the navigation bar is hidden.
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Theme and window setup run before inflation because window features must be requested before
     * content is set.
     */
    override fun setContentView(): ActivityUserGuideBinding {
        setTheme(R.style.CustomAppTheme)
        setContentBefore()
        return ActivityUserGuideBinding.inflate(layoutInflater)
    }

    /**
     * Shows imgGuide only when ConfigUtil.hasGuide is true, then picks the privacy-dialog path or
     * the returning-user path.
     */
    override fun initBase() {
        if (ConfigUtil.hasGuide) {
            binding.imgGuide.visibility = View.VISIBLE
        } else {
            binding.imgGuide.visibility = View.GONE
        }
        binding.nl.setNoNet(object : KqwlNullLayout.OnRefreshListener {
            override fun onRefresh() {
                if (!NetWorkUtils.isNetworkConnected(mContext)) {
                    ToastUtil.showToast(getString(com.brirefen.base.R.string.load_no_network))
                    return
                }
                mPresenter.getConfig(true)
            }
        })
        // An unset isFirst counts as true, so a fresh install always sees the agreement dialog.
        if (TokenManager.getInstance().isFirst == null || TokenManager.getInstance().isFirst) {
            dialog = object : CommonDialog<DialogAgreementPrivacyBinding>(mContext) {
                override fun setBinding(): DialogAgreementPrivacyBinding {
                    return DialogAgreementPrivacyBinding.inflate(layoutInflater)
                }

                override fun onInitDialog() {

                }
            }
            // The first-launch flag is cleared before the network check, so the dialog won't
            // return even if this launch stops at the no-network layout.
            dialog!!.dialogBinding.tvAgree.setOnClickListener {
                dialog!!.dismiss()
                TokenManager.getInstance().isFirst = false
                if (!NetWorkUtils.isNetworkConnected(mContext)) {
                    binding.nl.visibility = View.VISIBLE
                    binding.conContent.visibility = View.GONE
                    binding.imgGuide.visibility = View.GONE
                    return@setOnClickListener
                } else {
                    mPresenter.getConfig(true)
                }
            }

            initPrivacy(dialog!!.dialogBinding?.tvContent)
            // Declining ends the process with code 0; because the dialog is not cancellable, these
            // two buttons are the only way out of it.
            dialog!!.dialogBinding.tvExit.setOnClickListener { exitProcess(0) }
            dialog!!.setCancelable(false)
            dialog!!.show()
        } else {
            // Only returning users get the black root background; on first launch the dialog
            // covers the layout's own background.
            binding.root.setBackgroundColor(getColor(R.color.black))
            if (!NetWorkUtils.isNetworkConnected(mContext)) {
                binding.nl.visibility = View.VISIBLE
                binding.conContent.visibility = View.GONE
                binding.imgGuide.visibility = View.GONE
                return
            } else {
                mPresenter.getConfig(true)
            }
        }

    }

    /**
     * Whether the ad SDK starts or fails, startAd runs after delayTime (800 ms); with ads off it
     * is posted with no delay.
     */
    private fun initAd() {
        if (ConfigUtil.isOpenAd) {
            TTAdManagerHolder.Inst().init(
                BaseApp.context, "YOUR_AD_APP_ID",
                BaseApp.context.getString(R.string.app_name), object : OnAdInitListener {
                    override fun success() {
                        postStartAd(delayTime)
                    }

                    override fun fail() {
                        postStartAd(delayTime)
                    }

                })
        } else {
            postStartAd(0)
        }
    }

    private val delayTime = 800L

    //发起延时启动广告
    private fun postStartAd(time: Long) {
        // The task re-checks isFinishing when it runs, so a screen closed during the delay starts
        // no ad and no navigation.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!this.isFinishing && mContext != null) {
                startAd()
            }
        }, time)
    }

    /**
     * Second-open goes straight to play, and a splash ad shows only when ads are on and the server
     * enables splash. Every other case also goes to play.
     */
    private fun startAd() {
        if (ConfigUtil.isSecondOpenAd()) {
            startPlay()
        } else if (ConfigUtil.isOpenAd && ServerConfigUtils.isOpenSplash()) {
            kpControl = KpControl(mContext, binding.flAd)
        } else {
            startPlay()
        }
    }

    /**
     * Finishing removes the guide screen, so back from PlayStartActivity does not return here.
     */
    private fun startPlay() {
        startActivity(PlayStartActivity::class.java)
        finish()
    }

    /**
     * Builds the agreement text with two coloured, non-underlined click spans, each opening
     * WebviewUrlActivity with its URL and title strings.
     */
    private fun initPrivacy(textView: TextView?) {
        // A transparent highlight hides the default flash when a span is tapped.
        textView?.highlightColor = Color.TRANSPARENT
        SpanUtils.with(textView)
            .append(getString(R.string.guide_agreement_1))
            .append(getString(R.string.guide_agreement_4))
            .setClickSpan(getColor(R.color.color_2978FF), false) {
                it.setBackgroundColor(Color.TRANSPARENT)
                WebviewUrlActivity.startWebView(
                    mContext,
                    getString(R.string.guide_user_url),
                    getString(R.string.user_tip)
                )
            }
            .append(getString(R.string.guide_agreement_3))
            .append(getString(R.string.guide_agreement_8))
            .setClickSpan(getColor(R.color.color_2978FF), false) {
                it.setBackgroundColor(Color.TRANSPARENT)
                WebviewUrlActivity.startWebView(
                    mContext,
                    getString(R.string.guide_agreement_url),
                    getString(R.string.user_agree_1)
                )
            }
            .append(getString(R.string.guide_agreement_5))
            .create()
    }

    /**
     * Back-press state: 2 means idle, 1 means one press within the last three seconds, and 0 means
     * the exit was handed to the system.
     */
    private var ISEXITPAGE = 2
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While a splash ad is showing, these keys are consumed so the ad can't be skipped.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            if (kpControl != null) {
                return true
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            when (ISEXITPAGE) {
                1  // 3 秒内再次按返回键，把 ISEXITPAGE 置为 0 并交给系统处理
                -> {
                    ISEXITPAGE = 0
                    return super.onKeyDown(keyCode, event)
                }
                2  // 这里是默认情况
                -> {
                    // First press: 2 becomes 1, and a 3000 ms timer sets it back to 2 when it
                    // completes, so a slow second press starts over.
                    ISEXITPAGE = ISEXITPAGE - 1
                    Observable.empty<Any>().delay(3000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                        .subscribe({}, {}, {
                            ISEXITPAGE = 2
                        })
                    ToastUtil.showToast("再按一次退出应用")
                }
                else -> return super.onKeyDown(keyCode, event)
            }
            // Returning true consumes the first press, so the activity stays open.
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * A failed config request still continues into the ad flow when the network is up; only a
     * missing connection stops at the no-network layout.
     */
    override fun onError() {
        if (!NetWorkUtils.isNetworkConnected(mContext)) {
            ToastUtil.showToast(getString(R.string.conversation_network_error_tip))
            binding.nl.visibility = View.VISIBLE
            binding.conContent.visibility = View.GONE
            binding.imgGuide.visibility = View.GONE
        } else {
            initAd()
        }
    }

    /**
     * The config itself is not used here, and isJump alone decides whether to continue.
     */
    override fun onConfigSuccess(result: ConfigBean, isJump: Boolean) {
        if (isJump) {
            initAd()
        }
    }

    /**
     * The dialog is dismissed before super.onDestroy so it is not left attached to a destroyed
     * window.
     */
    override fun onDestroy() {
        if (dialog?.isShowing() == true) {
            dialog?.dismiss()
            dialog=null
        }
        super.onDestroy()
    }
}
