/*
 * Runs the launch screen: it sets up a full-screen window, then either shows a privacy-agreement
 * dialog or, for a user already marked as not first, initializes the ad manager and moves on. Both
 * paths end in postStart, which calls start after a delay on the main looper. start picks between
 * opening PlayStartActivity and calling KpControl.startAd, based on ConfigUtil flags. The
 * first-open flag in TokenManager decides the path, and this screen writes it only when the user
 * taps agree. Without network, a returning user sees the no-network layout, whose refresh retries
 * start once connected.
 */
package com.zalrelio.zbthz.ui.main

import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.elvitec.sport.ui.main.IUserGuideBase
import com.brirefen.zbthz.ui.main.UserGuideImpl
import com.brirefen.api.manager.TokenManager
import com.brirefen.api.utils.ToastUtil
import com.brirefen.base.BaseApp
import com.brirefen.base.dialog.CommonDialog
import com.brirefen.base.util.NetWatchdogUtils
import com.brirefen.zbthz.R
import com.brirefen.zbthz.base.KQWLBaseActivityV
import com.brirefen.zbthz.databinding.ActivityUserGuideBinding
import com.brirefen.zbthz.databinding.DialogAgreementPrivacyBinding
import com.zalrelio.zbthz.ui.ad.KpControl
import com.zalrelio.zbthz.ui.ad.TTAdManagerHolder
import com.zalrelio.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.NetWorkUtils
import com.brirefen.zbthz.util.OnAdInitListener
import com.brirefen.zbthz.widget.KqwlNullLayout
import com.brirefen.zbthz.widget.WebviewUrlActivity
import com.brirefen.zbthz.ui.main.PlayStartActivity
import com.brirefen.api.model.ConfigBean

import java.util.concurrent.TimeUnit

import kotlin.system.exitProcess

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UserGuideActivity : KQWLBaseActivityV<ActivityUserGuideBinding, UserGuideImpl?>(),
    IUserGuideBase {

    /**
     * Kept as a field so the agree handler and onDestroy can reach it; it is only assigned on the
     * first-open path.
     */
    private var dialog: CommonDialog<DialogAgreementPrivacyBinding>? = null

    private var isSuccessToken: Boolean = false
    private var networkUtils: NetWatchdogUtils? = null

    override fun getPresenter(): UserGuideImpl? {
        return UserGuideImpl(this, true)
    }

    override fun onPause() {
        super.onPause()
        if (networkUtils != null && networkUtils!!.isStart) networkUtils!!.stopWatch()
    }

    override fun onResume() {
        super.onResume()
        if (networkUtils != null && !networkUtils!!.isStart) networkUtils!!.startWatch()
    }

    /**
     * Window setup that setContentView runs before inflating the binding, so the window flags are
     * in place before any layout is attached.
     */
    protected fun setContentBefore() {
        // On API 28 and above, SHORT_EDGES lets content draw into a display cutout; older versions
        // fall back to the no-title and fullscreen window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = getWindow().getAttributes()
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            getWindow().setAttributes(attributes)
        } else {
            // requestFeature throws if called after content has been set, which is why this runs
            // before the binding is inflated.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE) // 全屏，首先调用
            getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        val decorView =
            getWindow().getDecorView()
        // Applied on every API level: hides the navigation bar and lays content out behind the
        // system bars, with stable insets.
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        decorView.setSystemUiVisibility(uiOptions)
    }


    /**
     * The theme must be set before inflation so that the inflated views pick up its attributes.
     */
    override fun setContentView(): ActivityUserGuideBinding {
        setTheme(R.style.CustomAppTheme)
        setContentBefore()
        return ActivityUserGuideBinding.inflate(getLayoutInflater())
    }

    override fun setListener() {
    }

    override fun onConfigSuccess(result: ConfigBean, isJump: Boolean) {
    }
    override fun initBase() {

        if (ConfigUtil.hasGuide) {
            binding.imgGuide.visibility = View.VISIBLE
        } else {
            binding.imgGuide.visibility = View.GONE
        }

        // Retry hook for the no-network layout: it toasts while still offline and otherwise goes
        // straight to start, without re-running the ad manager init.
        binding.nl.setNoNet(object : KqwlNullLayout.OnRefreshListener {
            override fun onRefresh() {
                if (!NetworkUtils.isConnected()) {
                    ToastUtil.showToast(
                        this@UserGuideActivity.getString(com.brirefen.base.R.string.load_no_network)
                    )
                } else {
                    start()
                }
            }
        })

        // Only an explicit false skips the dialog; a null value (never set) and true both fall
        // through to the privacy dialog below.
        if (TokenManager.getInstance().getIsFirst() != null) {
              var firstOpen = TokenManager.getInstance().getIsFirst();
            if (!firstOpen) {
                binding.root.setBackgroundColor(getColor(R.color.black))
                // Offline returning user: only the no-network layout stays visible, and nothing
                // advances until its refresh is tapped.
                if (!NetWorkUtils.isNetworkConnected(mContext)) {
                    binding.nl.visibility = View.VISIBLE
                    binding.conContent.visibility = View.GONE
                    binding.imgGuide.visibility = View.GONE
                } else {
                    // success and fail both continue after 300 ms, so an ad init failure never
                    // blocks leaving this screen.
                    TTAdManagerHolder.Inst().init(BaseApp.context, ConfigUtil.app_id,
                        BaseApp.context.getString(R.string.app_name),
                        object : OnAdInitListener {
                            override fun success() {
                                postStart(300)
                            }

                            override fun fail() {
                                postStart(300)
                            }
                        })

                }
                // The return keeps a returning user from also getting the privacy dialog built
                // below.
                return
            }
        }

        // 首次启动或状态未知：先显示隐私协议弹窗
        dialog = object : CommonDialog<DialogAgreementPrivacyBinding>(mContext) {
            override fun setBinding(): DialogAgreementPrivacyBinding? {
                return DialogAgreementPrivacyBinding.inflate(getLayoutInflater())
            }

            override fun onInitDialog() {
            }


        }

        // The flag is saved before the ad init, so the dialog is skipped on the next launch even
        // if this launch is left early.
        dialog!!.getDialogBinding()!!.tvAgree.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                dialog!!.dismiss()
                TokenManager.getInstance().setIsFirst(false)
                TTAdManagerHolder.Inst().init(dialog!!.getContext(), ConfigUtil.app_id,
                    dialog!!.getContext().getString(R.string.app_name),
                    object : OnAdInitListener {
                        override fun success() {
                            postStart(0)
                        }

                        override fun fail() {
                            postStart(0)
                        }
                    })
            }
        })
        // The dialog's own context is used for the ad init, and the delay is 0 instead of the 300
        // ms on the returning path.
        initPrivacy(dialog!!.getDialogBinding()?.tvContent)
        // Declining kills the process outright, and setCancelable(false) removes back-press or
        // outside-tap dismissal, so agree and exit are the only ways out.
        dialog!!.getDialogBinding()!!.tvExit.setOnClickListener { exitProcess(0) }
        dialog!!.setCancelable(false)
        dialog!!.show()
    }


    /**
     * Posts to the main looper, so start and its startActivity always run on the UI thread even if
     * the ad callbacks arrive elsewhere.
     */
    fun postStart(time: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            // Skips the navigation if the activity is already finishing when the delayed runnable
            // fires.
            if (!isFinishing() && mContext != null) {
                start()
            }
        }, time)
    }

    private fun start() {
        // Checked before isOpenAd, so with the ConfigUtil defaults (isSecondOpenAd true) the
        // KpControl branch is never reached.
        if (ConfigUtil.isSecondOpenAd) {
            startActivity(PlayStartActivity::class.java)
            finish()
        } else if (ConfigUtil.isOpenAd) {
            (KpControl.startAd(mContext))
        } else {
            startActivity(PlayStartActivity::class.java)
            finish()
        }
    }

    /**
     * Builds the dialog text as five string pieces, where pieces two and four are clickable and
     * open a web page with their URL and title resources.
     */
    private fun initPrivacy(textView: TextView?) {
        if (textView != null) {
            // Transparent highlight hides the tinted background a TextView normally paints behind
            // a tapped span.
            textView.setHighlightColor(Color.TRANSPARENT)
        }


        // The false argument to setClickSpan turns off the underline; each click also clears the
        // tapped widget's background.
        SpanUtils.with(textView).
        append(getString(R.string.guide_agreement_1))
            .append(getString(R.string.guide_agreement_4))
            .setClickSpan(getColor(R.color.color_2978FF),
                false) { widget: View ->
                widget.setBackgroundColor(Color.TRANSPARENT)
                WebviewUrlActivity.startWebView(
                    mContext,
                    getString(R.string.guide_user_url),
                    getString(R.string.user_tip)
                )}.append(getString(R.string.guide_agreement_3))
            .append(getString(R.string.guide_agreement_8))
            .setClickSpan(getColor(R.color.color_2978FF),
                false) { widget: View ->
                widget.setBackgroundColor(Color.TRANSPARENT)
                WebviewUrlActivity.startWebView(
                    mContext,
                    getString(R.string.guide_agreement_url),
                    getString(R.string.user_agree_1)
                )
            }
            .append(getString(R.string.guide_agreement_5)).create()
    }

    /**
     * Counter for the double back press to exit: 2 means armed, 1 means one press seen within the
     * window, and 0 passes the key to the default handling.
     */
    private var ISEXITPAGE = 0x002
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            when (ISEXITPAGE) {
                0x002 -> {
                    // Example: the first press at t=0 sets the counter to 1, shows the toast and
                    // consumes the key. A second press before t=3 s drops it to 0 and falls
                    // through to super. If there is no second press, the timer's completion puts
                    // it back to 2.
                    ISEXITPAGE--
                    Observable.empty<Any?>().delay(3000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .compose(
                            this.bindToLifecycle<Any?>()
                        )
                        .subscribe({ }, { }) { ISEXITPAGE = 0x002 }
                    ToastUtil.showToast("再按一次退出应用")
                    return true
                }

                // After this decrement the when ends, and the press reaches super.onKeyDown
                // through the last return.
                0x001 -> ISEXITPAGE--
                0x000 -> return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Presenter callback for a failed request, shown to the user as a network error toast.
     */
    override fun onError() {
        isSuccessToken = false
        ToastUtil.showToast(getString(R.string.conversation_network_error_tip))
    }

    override fun onDestroy() {
        // Dismisses a still-showing dialog before the activity goes away, so its window is not
        // left attached to a destroyed activity.
        if (dialog != null) {
            if (dialog!!.isShowing()) {
                dialog!!.dismiss()
                dialog = null
            }
        }
        super.onDestroy()
    }
}
