/*
 * Shows a startup-style screen whose only job is to request an interstitial ad. initBase colours
 * the status bar and root white or black to match ConfigUtil.isWhite, then creates a CpControl and
 * asks it to show its ad. start launches the screen only after the ad SDK init flag is set.
 */
package com.brirefen.zbthz.ui.ad

import android.content.Context
import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityAdStartupBinding
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.LaunchUtil
import com.sdx.statusbar.statusbar.StatusBarUtil

class CpAdActivity : BaseActivityV<ActivityAdStartupBinding>() {

    override fun setContentView(): ActivityAdStartupBinding {
        return ActivityAdStartupBinding.inflate(layoutInflater)
    }


    var control: CpControl? = null
    override fun initBase() {
        if (ConfigUtil.isWhite()) {
            StatusBarUtil.setCommonUI(this, true)
            binding.statusBar.setBackgroundColor(getColor(R.color.white))
            binding.root.setBackgroundColor(getColor(R.color.white))
        } else {
            binding.statusBar.setBackgroundColor(getColor(R.color.black))
            binding.root.setBackgroundColor(getColor(R.color.black))
            StatusBarUtil.setCommonUI(this, false)
        }
        StatusBarUtil.setCommonUI(this, ConfigUtil.isWhite())
        // Creating the control requests nothing; the screen asks for its ad through showCpAd.
        control = CpControl(mContext)
        // The Boolean result is ignored, so the screen stays open even when showCpAd starts no
        // request.
        control?.showCpAd()
    }

    companion object {
        fun start(context: Context) {

            if (TTAdManagerHolder.sInit) {
                LaunchUtil.launchActivity(context, CpAdActivity::class.java)
            }
        }

    }


    override fun setListener() {

    }
}
