/*
 * Shows two ranking lists, each backed by its own MutableList and MaxLevelAdapter. initBase
 * applies the status bar and background theme, then initAdapter attaches the adapters to rv1 and
 * rv2 and fills both lists with fixed entries.
 */
package com.zalrelio.zbthz.ui.main

import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityMaxLevelBinding
import com.zalrelio.zbthz.entity.KeyValueBean
import com.zalrelio.zbthz.ui.adapter.MaxLevelAdapter
import com.zalrelio.zbthz.util.ConfigUtil
import com.sdx.statusbar.statusbar.StatusBarUtil

class MaxLevelActivity : BaseActivityV<ActivityMaxLevelBinding>() {
    /**
     * These are assigned in initAdapter, so reading them before initBase runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter1: MaxLevelAdapter
    private lateinit var adapter2: MaxLevelAdapter
    private val list1: MutableList<KeyValueBean> = mutableListOf()
    private val list2: MutableList<KeyValueBean> = mutableListOf()

    override fun setContentView(): ActivityMaxLevelBinding {
        return ActivityMaxLevelBinding.inflate(layoutInflater)
    }

    override fun initBase() {
        StatusBarUtil.setTranslucentStatus(this)
        if (ConfigUtil.isWhite) {
            StatusBarUtil.setCommonUI(this, true)
        } else {
            StatusBarUtil.setCommonUI(this, false)
            binding.root.setBackgroundColor(getColor(R.color.color_161616))
        }

        // The title bar gets color_f4f3fa in both themes, unlike the root background, which only
        // changes for the non-white theme.
        binding.tblTitle.setBackgroundColor(getColor(R.color.color_f4f3fa))
        initAdapter()
    }

    private fun initAdapter() {
        adapter1 = MaxLevelAdapter(mContext, list1)
        adapter2 = MaxLevelAdapter(mContext, list2)
        binding.rv1.adapter = adapter1
        binding.rv2.adapter = adapter2

        // Clearing first means a repeated call replaces the entries instead of appending a second
        // set of three to each list.
        list1.clear()
        list2.clear()

        list1.add(KeyValueBean("张三", "23(超越100%的人)"))
        list1.add(KeyValueBean("一生有你", "22(超越 98%的人)"))
        list1.add(KeyValueBean("我要第一名", "20(超越92%的人)"))
        list2.add(KeyValueBean("lisa", "31(超越100%的人)"))
        list2.add(KeyValueBean("一生有你", "28(超越99%的人)"))
        list2.add(KeyValueBean("我要第一名", "25(超越96%的人)"))
    }

    override fun setListener() {

    }
}
