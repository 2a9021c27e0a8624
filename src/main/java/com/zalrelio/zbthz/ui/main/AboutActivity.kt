/*
 * Shows an about screen with a fixed version label, whose status bar and background follow the
 * ConfigUtil.isWhite theme flag.
 */
package com.zalrelio.zbthz.ui.main

import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityAboutBinding
import com.zalrelio.zbthz.util.ConfigUtil
import com.sdx.statusbar.statusbar.StatusBarUtil

class AboutActivity : BaseActivityV<ActivityAboutBinding>() {

    override fun setContentView(): ActivityAboutBinding {
    return ActivityAboutBinding.inflate(layoutInflater)
}

    override fun initBase() {
        StatusBarUtil.setTranslucentStatus(this)
        // In the non-white branch the root background is replaced with color_161616. The white
        // branch leaves the layout's own background as it is.
        if (ConfigUtil.isWhite) {
            StatusBarUtil.setCommonUI(this, true)
        } else {
            StatusBarUtil.setCommonUI(this, false)
            binding.root.setBackgroundColor(getColor(R.color.color_161616))
        }
        binding.tvVersion.text = "v1.0.5"
    }

    override fun setListener() {

    }
}
