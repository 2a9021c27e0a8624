/*
 * Shows up to two ranking lists of names with scores, each in its own RecyclerView with a
 * MaxLevelAdapter. The start overloads put title, label and is_more into a Bundle, and getExtra
 * reads them back. initAdapter then uses isMore to choose between filling both lists or filling
 * only the first one, which gets the label and four rows while the second section is hidden.
 * Extras must be read before initAdapter runs, because the layout choice depends on them.
 */
package com.brirefen.zbthz.ui.main

import android.content.Context
import android.os.Bundle
import android.view.View
import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityMaxLevelBinding
import com.brirefen.zbthz.entity.KeyValueBean
import com.brirefen.zbthz.ui.adapter.MaxLevelAdapter
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.LaunchUtil
import com.sdx.statusbar.statusbar.StatusBarUtil

/**
 * 本届猜中最多的榜一
 */
class MaxLevelActivity : BaseActivityV<ActivityMaxLevelBinding>() {

    private var adapter1: MaxLevelAdapter? = null
    private var adapter2: MaxLevelAdapter? = null
    private var title: String? = ""
    private var label: String? = ""
    private var isMore = true
    private val list1: MutableList<KeyValueBean> = ArrayList()
    private val list2: MutableList<KeyValueBean> = ArrayList()

    /**
     * Extras are read only when is_more is present, so the start overload without a bundle keeps
     * isMore true and title and label empty.
     */
    override fun getExtra() {
        if (intent.hasExtra("is_more")) {
            isMore = intent.getBooleanExtra("is_more", true)
            // getStringExtra can return null, which is why title and label are nullable.
            title = intent.getStringExtra("title")
            label = intent.getStringExtra("label")
        }
    }

    override fun setContentView(): ActivityMaxLevelBinding =
        ActivityMaxLevelBinding.inflate(layoutInflater)

    override fun initBase() {
        StatusBarUtil.setTranslucentStatus(this)
        if (ConfigUtil.isWhite()) {
            StatusBarUtil.setCommonUI(this, true)
        } else {
            StatusBarUtil.setCommonUI(this, false)
            binding.root.setBackgroundColor(getColor(R.color.color_161616))
        }
        binding.tblTitle.setBackgroundColor(getColor(R.color.color_f4f3fa))
        initAdapter()
        // A null or blank title leaves the title bar's existing text in place.
        if (!title.isNullOrBlank()) {
            binding.tblTitle.setTvTitle(title)
        }

    }

    private fun initAdapter() {
        adapter1 = MaxLevelAdapter(mContext, list1)
        binding.rv1.adapter = adapter1
        list1.clear()
        // Example: start(ctx, t, l, false) takes the else branch, so adapter2 is never created and
        // stays null while tv2 and rv2 are hidden.
        if (isMore) {
            list1.add(KeyValueBean("张三", "23(超越100%的人)"))
            list1.add(KeyValueBean("一生有你", "22(超越 98%的人)"))
            list1.add(KeyValueBean("我要第一名", "20(超越92%的人)"))
            adapter2 = MaxLevelAdapter(mContext, list2)
            binding.rv2.adapter = adapter2
            list2.clear()
            list2.add(KeyValueBean("lisa", "31(超越100%的人)"))
            list2.add(KeyValueBean("一生有你", "28(超越99%的人)"))
            list2.add(KeyValueBean("我要第一名", "25(超越96%的人)"))
        } else {
            binding.tv1.text = label
            list1.add(KeyValueBean("张三", "43(超越100%的人)"))
            list1.add(KeyValueBean("一生有你", "42(超越 98%的人)"))
            list1.add(KeyValueBean("我要第一名", "40(超越92%的人)"))
            list1.add(KeyValueBean("我很厉害", "37(超越89%的人)"))
            binding.tv2.visibility = View.GONE
            binding.rv2.visibility = View.GONE
        }

        // The lists are filled after the adapters are attached, so both adapters are notified
        // here, and adapter2?. does nothing when isMore is false.
        adapter1?.notifyDataSetChanged()
        adapter2?.notifyDataSetChanged()
    }

    override fun setListener() {

    }

    companion object {

        fun start(context: Context) {
            LaunchUtil.launchActivity(context, MaxLevelActivity::class.java)
        }

        fun start(
            context: Context,
            title: String,
            label: String,
            isMore: Boolean
        ) {
            // These keys must match the ones getExtra reads.
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("label", label)
            bundle.putBoolean("is_more", isMore)
            LaunchUtil.launchActivity(context, MaxLevelActivity::class.java, bundle)
        }
    }

}
