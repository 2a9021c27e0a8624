/*
 * Shows the about screen, with the status bar and background styled by the theme that
 * ConfigUtil.isWhite reports, plus a fixed version label.
 */
package com.brirefen.zbthz.ui.main

import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityAboutBinding
import com.brirefen.zbthz.util.ConfigUtil
import com.sdx.statusbar.statusbar.StatusBarUtil

/**
 *  关于我们
 */
class AboutActivity : BaseActivityV<ActivityAboutBinding>() {
    override fun setContentView(): ActivityAboutBinding =
        ActivityAboutBinding.inflate(layoutInflater)

    override fun initBase() {
        StatusBarUtil.setTranslucentStatus(this)
        // The light branch passes true to setCommonUI and keeps the layout's own background, while
        // the dark branch passes false and paints the root color_161616.
        if (ConfigUtil.isWhite()) {
            StatusBarUtil.setCommonUI(this, true)
        } else {
            StatusBarUtil.setCommonUI(this, false)
            binding.root.setBackgroundColor(getColor(R.color.color_161616))
        }
        binding.tvVersion.text = "v1.0.9"
    }

    override fun setListener() {

    }
}
