/*
 * Shows two single-choice lists, one for test difficulty and one for turning background sound off
 * or on, with their starting selection read from PreferenceUtils. Tapping a row that is not yet
 * selected makes it the only selected row in its list. The choice is then posted to the default
 * EventBus and saved to preferences. initBase must read both flags before initAdapter builds the
 * rows, because the rows copy those values when they are created.
 */
package com.brirefen.zbthz.ui.main

import android.graphics.Color

import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityMaxLevelBinding
import com.brirefen.zbthz.entity.KeyValueBean
import com.brirefen.zbthz.entity.SetEasyEvent
import com.brirefen.zbthz.entity.SetMusicEvent
import com.brirefen.zbthz.ui.adapter.SetAdapter
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.PreferenceUtils
import com.sdx.statusbar.statusbar.StatusBarUtil

import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivityV<ActivityMaxLevelBinding>() {
    override fun setContentView(): ActivityMaxLevelBinding {
        return ActivityMaxLevelBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initAdapter; the click lambdas refer back to these fields to refresh their own
     * list.
     */
    private lateinit var adapter1: SetAdapter
    private lateinit var adapter2: SetAdapter

    /**
     * Each list is handed to its adapter by reference, so rows added later in initAdapter show
     * through the same adapter.
     */
    private val list1 = arrayListOf<KeyValueBean>()
    private val list2 = arrayListOf<KeyValueBean>()

    /**
     * These defaults are always replaced by the stored values at the start of initBase.
     */
    private var isOpenMusic = false
    private var isEasy = true

    override fun initBase() {
        isEasy = PreferenceUtils.isEasy(mContext)
        isOpenMusic = PreferenceUtils.isOpenMusic(mContext)

        binding.tblTitle.setBackgroundColor(Color.TRANSPARENT)
        binding.tblTitle.setTvTitle("设置")

        StatusBarUtil.setTranslucentStatus(this)
        binding.tv1.text = "请选择测试等级"
        binding.tv2.text = "请选择背景音效开关"

        // Picks light or dark status-bar styling; only the dark branch also paints the root
        // background.
        if (ConfigUtil.isWhite()) {
            StatusBarUtil.setCommonUI(this, true)
        } else {
            StatusBarUtil.setCommonUI(this, false)
            binding.root.setBackgroundColor(getColor(R.color.color_161616))
        }

        initAdapter()

    }

    private fun initAdapter() {
        adapter1 = SetAdapter(mContext, list1)
        adapter2 = SetAdapter(mContext, list2)

        // Row index maps to the saved flag: 0 saves easy as true and 1 saves it as false. Tapping
        // the row that is already selected does nothing, so no duplicate event or write occurs.
        adapter1.setOnItemClick { view, i ->
            val keyValueBean = list1[i]
            if (!keyValueBean.selected) {
                keyValueBean.selected = true
                EventBus.getDefault().post(SetEasyEvent(i == 0))
                PreferenceUtils.setEasy(mContext, i == 0)
                // Clearing every other row keeps exactly one selected row in the list.
                list1.forEach { bean -> if (bean != keyValueBean) bean.selected = false }
                adapter1.notifyDataSetChanged()
            }
        }

        // The mapping runs the other way here: index 1 turns music on and index 0 turns it off.
        adapter2.setOnItemClick { view, i ->
            val keyValueBean = list2[i]
            if (!keyValueBean.selected) {
                keyValueBean.selected = true
                EventBus.getDefault().post(SetMusicEvent(i == 1))
                PreferenceUtils.setOpenMusic(mContext, i == 1)
                list2.forEach { bean -> if (bean != keyValueBean) bean.selected = false }
                adapter2.notifyDataSetChanged()
            }

        }

        binding.rv1.adapter = adapter1
        binding.rv2.adapter = adapter2

        // Clearing first keeps the rows from doubling if this method runs again.
        list1.clear()
        list2.clear()
        // Each pair gets complementary flags, so exactly one row starts selected; for example,
        // isEasy = false leaves row 0 unselected and row 1 selected.
        list1.add(KeyValueBean("简单测试", "透明度明显", isEasy))
        list1.add(KeyValueBean("困难测试", "透明度不明显", !isEasy))
        list2.add(KeyValueBean("关", "", !isOpenMusic))
        list2.add(KeyValueBean("开", "", isOpenMusic))
    }

    override fun setListener() {

    }
}
