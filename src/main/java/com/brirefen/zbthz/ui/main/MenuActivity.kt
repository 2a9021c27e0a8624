/*
 * Main menu screen that shows the stored best score and links to the agreement, user, about,
 * rating, score-dialog and suggestion screens. Setup themes the status bar and title bar light or
 * dark via ConfigUtil, reads the best score into score, then builds the score dialog that reuses
 * that value. When TTAdManagerHolder.sInit is true the rating entry appears. If ConfigUtil.isMi is
 * also false, a DrawControl is created once, guarded by the shared AppStoreUtils.isLoadDraw flag,
 * after layout so it can size itself to the space under the top section. onDestroy dismisses the
 * dialog if it is still showing.
 */
package com.brirefen.zbthz.ui.main

import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.brirefen.base.base.BaseActivityV
import com.brirefen.base.dialog.CommonDialog
import com.brirefen.base.util.DataUtil
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityMenuBinding
import com.brirefen.zbthz.databinding.DialogAgreementPrivacyBinding
import com.brirefen.zbthz.ui.ad.DrawControl
import com.brirefen.zbthz.ui.ad.TTAdManagerHolder
import com.brirefen.zbthz.util.AppStoreUtils
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.widget.WebviewUrlActivity
import com.sdx.statusbar.statusbar.StatusBarUtil

class MenuActivity : BaseActivityV<ActivityMenuBinding>() {
    override fun setContentView(): ActivityMenuBinding {
        return ActivityMenuBinding.inflate(layoutInflater)
    }

    var score = 0
    override fun initBase() {
        StatusBarUtil.setTranslucentStatus(this)
        if (ConfigUtil.isWhite()) {
            StatusBarUtil.setCommonUI(this, true)
        } else {
            StatusBarUtil.setCommonUI(this, false)
            binding.root.setBackgroundColor(getColor(R.color.color_161616))
            // Dark theme: the title bar goes transparent and its back icon and text are tinted
            // white so they stay visible on the dark background.
            binding.title.setBackgroundColor(Color.TRANSPARENT)
            binding.title.imgBack.setColorFilter(getColor(R.color.white))
            binding.title.tvTitle.setTextColor(getColor(R.color.white))
        }
        score = DataUtil.readMax1Score(mContext)
        binding.tvMaxScore.text = String.format(
            getString(R.string.menu_score_history_), score
        )
        initDialog()
        if (TTAdManagerHolder.sInit) {
            binding.flZan.visibility = View.VISIBLE
            // isLoadDraw is set before the post runs, so later MenuActivity instances skip
            // creating another DrawControl while the flag stays true.
            if (!ConfigUtil.isMi && !AppStoreUtils.isLoadDraw) {
                AppStoreUtils.isLoadDraw = true
                // Posting waits until layout has run; before that the root and llTop heights would
                // read as zero.
                binding.llTop.post {
                    // Space left below the top section for the draw ad
                    val height =
                        (binding.root.height - binding.llTop.height - 50)
                    drawControl = DrawControl(mContext, binding.fl, height)
                }

            }
        }
    }

    /**
     * Set only inside the posted layout callback, so it stays null when the ad branch is skipped.
     */
    private var drawControl: DrawControl? = null

    private var dialog: CommonDialog<DialogAgreementPrivacyBinding>? = null

    private fun initDialog() {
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
        clickView(binding.flSuggest).subscribe {
            // Picks the suggestion screen that matches the light or dark theme chosen by
            // ConfigUtil.isWhite.
            if (ConfigUtil.isWhite()) {
                startActivity(SuggestActivity::class.java)
            } else {
                startActivity(SuggestBlackActivity::class.java)
            }
        }
    }

    override fun onDestroy() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
            dialog = null
        }
        super.onDestroy()
    }


}
