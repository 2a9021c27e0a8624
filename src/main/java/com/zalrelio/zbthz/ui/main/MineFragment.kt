/*
 * Settings-style page whose rows open web pages, other activities or the app's store listing.
 * getBindingView inflates the view through view binding, and getLayoutId returns 0. initBase shows
 * the store row only when TTAdManagerHolder.sInit is true. Unless ConfigUtil.isMi is set, it also
 * builds a DrawControl in the space left below llTop once layout has run. setListener wires each
 * row's click to its destination.
 */
package com.zalrelio.zbthz.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirefen.base.base.BaseFragmentV
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.FragmentMineBinding
import com.brirefen.zbthz.ui.ad.DrawControl
import com.brirefen.zbthz.ui.ad.TTAdManagerHolder
import com.brirefen.zbthz.ui.main.AboutActivity
import com.brirefen.zbthz.ui.main.MaxLevelActivity
import com.brirefen.zbthz.ui.main.SuggestActivity
import com.brirefen.zbthz.util.AppStoreUtils
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.widget.WebviewUrlActivity

class MineFragment : BaseFragmentV<FragmentMineBinding>() {
    /**
     * Set only inside the posted callback; stays null when ads aren't initialised or
     * ConfigUtil.isMi is true.
     */
    private var drawControl: DrawControl? = null

    override fun getLayoutId(): Int = 0

    override fun getBindingView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding =FragmentMineBinding.inflate(inflater,container,false)


    override fun initBase() {
        if (TTAdManagerHolder.sInit) {
            binding.flZan.visibility = View.VISIBLE
            if(!ConfigUtil.isMi){
                // post waits until after layout, when the root and llTop heights are known; e.g.
                // root 1600 and llTop 900 give 1600 - 900 - 50 = 650 px.
                binding.llTop.post {
                    //内容高度
                    var bannerHeight = binding.root.height - binding.llTop.height-50
                    drawControl = DrawControl(mContext, binding.fl, bannerHeight)
                }
            }
        } else {
            binding.flZan.visibility = View.GONE
        }
    }
    override fun setListener() {
        clickView(binding.flPrivacy).subscribe {
            WebviewUrlActivity.startWebView(mContext, getString(R.string.guide_agreement_url),getString(R.string.user_agree_1))
        }
        clickView(binding.flUser).subscribe {
            WebviewUrlActivity.startWebView(mContext, getString(R.string.guide_user_url),getString(R.string.user_tip))

        }
        clickView(binding.flAbout).subscribe {
            startActivity(AboutActivity::class.java)
        }
        // Opens the store page for this app's own package name.
        clickView(binding.flZan).subscribe {
            AppStoreUtils.jumpToStore(mContext, mContext.packageName)
        }
        clickView(binding.flLevel).subscribe {
            startActivity(MaxLevelActivity::class.java)
        }
        clickView(binding.flSuggest).subscribe {
            startActivity(SuggestActivity::class.java)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
}
