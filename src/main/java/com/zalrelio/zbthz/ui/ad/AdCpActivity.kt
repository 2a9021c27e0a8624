/*
 * Paints the status bar strip and root view white or black according to ConfigUtil.isWhite and
 * sets the system status bar mode to match. It then creates a CpControl from mContext and keeps it
 * in a public field. The companion start opens this screen only when TTAdManagerHolder.sInit is
 * true.
 */
package com.zalrelio.zbthz.ui.ad

import android.content.Context
import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityAdStartupBinding
import com.zalrelio.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.LaunchUtil
import com.sdx.statusbar.statusbar.StatusBarUtil

class AdCpActivity : BaseActivityV<ActivityAdStartupBinding>() {

    var control: CpControl? = null

    override fun setContentView(): ActivityAdStartupBinding {
        return ActivityAdStartupBinding.inflate(layoutInflater)
    }

    override fun initBase() {
        if (ConfigUtil.isWhite) {
            StatusBarUtil.setCommonUI(this, true)
            binding.statusBar.setBackgroundColor(getColor(R.color.white))
            binding.root.setBackgroundColor(getColor(R.color.white))
        } else {
            binding.statusBar.setBackgroundColor(getColor(R.color.black))
            binding.root.setBackgroundColor(getColor(R.color.black))
            StatusBarUtil.setCommonUI(this, false)
        }
        StatusBarUtil.setCommonUI(this, ConfigUtil.isWhite)
        control = CpControl(mContext)
    }

    override fun setListener() {

    }

    companion object{
        fun start(context: Context){
            // When the SDK holder is not initialised, the call returns without launching anything
            // and without telling the caller.
            if (TTAdManagerHolder.sInit) {
                LaunchUtil.launchActivity(context, AdCpActivity::class.java)
            }
        }
    }
}
