/*
 * Shows a menu screen with a best-score line, links to the agreement and user pages, an about
 * screen, a level screen, a store rating entry and a score dialog. During setup it picks a light
 * or dark status bar from ConfigUtil, and fills the root with a dark color in the dark case. It
 * then reads the stored best score into score and builds the dialog. The score field feeds both
 * the header text and the dialog text, so it is read before initDialog runs. Click handlers only
 * show the prebuilt dialog or start other screens.
 */
package com.brirefen.zbthz.ui.main

import android.view.Gravity
import android.view.View
import com.brirefen.base.base.BaseActivityV
import com.brirefen.base.dialog.CommonDialog
import com.brirefen.base.util.DataUtil
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityMenu1Binding
import com.brirefen.zbthz.databinding.DialogAgreementPrivacyBinding
import com.brirefen.zbthz.ui.ad.TTAdManagerHolder
import com.brirefen.zbthz.util.AppStoreUtils
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.widget.WebviewUrlActivity
import com.sdx.statusbar.statusbar.StatusBarUtil

class Menu1Activity : BaseActivityV<ActivityMenu1Binding>() {
    override fun setContentView(): ActivityMenu1Binding {
        return ActivityMenu1Binding.inflate(layoutInflater)
    }

    /**
     * Best score read in initBase; zero until then.
     */
    var score = 0
    override fun initBase() {
        StatusBarUtil.setTranslucentStatus(this)
        if (ConfigUtil.isWhite()) {
            StatusBarUtil.setCommonUI(this, true)
        } else {
            StatusBarUtil.setCommonUI(this, false)
            binding.root.setBackgroundColor(getColor(R.color.color_161616))
        }
        score = DataUtil.readMax1Score(mContext)
        binding.tvMaxScore.text = String.format(
            getString(R.string.menu_score_history_), score
        )
        initDialog()
    }


    private var dialog: CommonDialog<DialogAgreementPrivacyBinding>? = null

    fun initDialog() {
        // Reuses the agreement dialog layout as a one-button notice: the exit button is hidden and
        // the agree button only dismisses it.
        dialog = object : CommonDialog<DialogAgreementPrivacyBinding>(mContext) {
            override fun onInitDialog() {
                dialogBinding.tvAgree.setOnClickListener { dialog?.dismiss() }
                dialogBinding.tvContent.gravity = Gravity.CENTER
                dialogBinding.tvExit.visibility = View.GONE
                dialogBinding.tvTitle.text = getString(R.string.menu_score_history)
                dialogBinding.tvContent.text =
                    String.format(getString(R.string.menu_score_history_), score) + "\n" +
                            getString(R.string.menu_score_history_tip)
                dialogBinding.tvAgree.text = getString(com.brirefen.base.R.string.common_sure)
            }

            override fun setBinding(): DialogAgreementPrivacyBinding {
                return DialogAgreementPrivacyBinding.inflate(layoutInflater)
            }
        }
        // The rating entry is shown only when TTAdManagerHolder.sInit is true; otherwise it is
        // removed from the layout.
        if (TTAdManagerHolder.sInit) {
            binding.flZan.visibility = View.VISIBLE
        } else {
            binding.flZan.visibility = View.GONE
        }
    }


    override fun setListener() {
        clickView(binding.flPrivacy).subscribe {
            WebviewUrlActivity.startWebView(
                mContext, getString(R.string.guide_agreement_url),
                getString(R.string.user_agree_1)
            )
        }
        clickView(binding.flUser).subscribe {
            WebviewUrlActivity.startWebView(
                mContext, getString(R.string.guide_user_url),
                getString(R.string.user_tip)
            )
        }
        clickView(binding.flAbout).subscribe {
            startActivity(AboutActivity::class.java)
        }
        clickView(binding.flZan).subscribe {
            AppStoreUtils.jumpToStore(mContext, packageName)
        }
        clickView(binding.flScore).subscribe {
            dialog?.show()
        }
        clickView(binding.flLevel).subscribe {
            startActivity(MaxLevelActivity::class.java)
        }
    }

    override fun onDestroy() {
        // Dismisses a dialog that is still showing so it is not left attached to a destroyed
        // window; the field is cleared only in that case.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
            dialog = null
        }
        super.onDestroy()
    }

}
