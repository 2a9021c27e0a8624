package com.brirefen.zbthz.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brirefen.zbthz.databinding.LayoutTabScaleTabBinding

/**
 * A bottom tab bar: one equal-width tab per bean (layout_tab_scale_tab), the current one in its
 * selected icon and colour. A tap on another tab selects it and reports onTabSelect; a tap on the
 * current tab reports onTabReselect.
 */
class CustomizeTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val tabs = ArrayList<CustomiszeTabBean>()
    private val tabViews = ArrayList<LayoutTabScaleTabBinding>()
    private var currentTab = 0
    private var listener: OnTabSelectListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setTabDate(tabDate: ArrayList<CustomiszeTabBean>) {
        tabs.clear()
        tabs.addAll(tabDate)
        removeAllViews()
        tabViews.clear()
        val inflater = LayoutInflater.from(context)
        tabs.forEachIndexed { position, bean ->
            val tab = LayoutTabScaleTabBinding.inflate(inflater, this, false)
            tab.tvTabTitle.text = bean.title
            tab.root.setOnClickListener { onTabClick(position) }
            addView(tab.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            tabViews.add(tab)
        }
        updateTabs()
    }

    fun setListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    /**
     * Shows position as the current tab without reporting it.
     */
    fun setCurrentTab(position: Int) {
        currentTab = position
        updateTabs()
    }

    private fun onTabClick(position: Int) {
        if (position == currentTab) {
            listener?.onTabReselect(position)
        } else {
            setCurrentTab(position)
            listener?.onTabSelect(position)
        }
    }

    private fun updateTabs() {
        tabViews.forEachIndexed { position, tab ->
            val bean = tabs[position]
            val selected = position == currentTab
            tab.tvTabTitle.setTextColor(if (selected) bean.selectColor else bean.unSelectColor)
            tab.tvTabTitleDmg.setImageResource(if (selected) bean.selectIcon else bean.unselectIcon)
        }
    }

    interface OnTabSelectListener {
        fun onTabSelect(position: Int)

        fun onTabReselect(position: Int)

        /** For bars with a centre button; this bar has none, so it is never called. */
        fun onCenterTabClick()
    }
}
