/*
 * Robolectric test of CustomizeTabLayout with three tabs, each built from a CustomiszeTabBean
 * holding a title, selected and unselected colours, and icons. Every listener call is recorded as
 * a string. The test checks that a tap on a new tab reports select, that a tap on the current tab
 * reports reselect, and that setCurrentTab changes the look without any report. The look of a tab
 * is read from the text colour of its tv_tab_title and from the resource its tv_tab_title_dmg
 * image was created from.
 */
package com.brirefen.zbthz.widget.tablayout

import android.widget.ImageView
import android.widget.TextView
import com.brirefen.zbthz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomizeTabLayoutTest {
    /**
     * These are ARGB colours written as Long literals; toInt keeps the low 32 bits, giving the
     * negative Int values that Android colours use.
     */
    private val selectColor = 0xff2978ff.toInt()
    private val unSelectColor = 0xffb4b4b4.toInt()

    @Test
    fun tapSwitchesTabAndTapOnCurrentReportsReselect() {
        val events = ArrayList<String>()
        val tabLayout = CustomizeTabLayout(RuntimeEnvironment.getApplication())
        tabLayout.setTabDate(arrayListOf(
            CustomiszeTabBean("a", selectColor, unSelectColor, R.mipmap.ic_tab_main_expert, R.mipmap.ic_tab_main_expert_un),
            CustomiszeTabBean("b", selectColor, unSelectColor, R.mipmap.ic_tab_main_match, R.mipmap.ic_tab_main_match_un),
            CustomiszeTabBean("c", selectColor, unSelectColor, R.mipmap.ic_tab_main_mine, R.mipmap.ic_tab_main_mine_un)
        ))
        tabLayout.setListener(object : CustomizeTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) { events.add("select $position") }
            override fun onTabReselect(position: Int) { events.add("reselect $position") }
            override fun onCenterTabClick() { events.add("center") }
        })
        // The layout has one child view per bean, in list order.
        assertEquals(3, tabLayout.childCount)
        assertEquals("b", title(tabLayout, 1).text)

        tabLayout.getChildAt(1).performClick()
        tabLayout.getChildAt(1).performClick()
        // The first tap on tab 1 selects it, and the same tap again reports reselect.
        assertEquals(listOf("select 1", "reselect 1"), events)
        assertEquals(selectColor, title(tabLayout, 1).currentTextColor)
        assertEquals(unSelectColor, title(tabLayout, 0).currentTextColor)
        assertEquals(R.mipmap.ic_tab_main_match, icon(tabLayout, 1))
        assertEquals(R.mipmap.ic_tab_main_expert_un, icon(tabLayout, 0))

        // Set from code (the pager), the tab changes without a report.
        tabLayout.setCurrentTab(2)
        // There are still two events, because setCurrentTab called no listener method.
        assertEquals(2, events.size)
        assertEquals(selectColor, title(tabLayout, 2).currentTextColor)
        assertEquals(unSelectColor, title(tabLayout, 1).currentTextColor)
        tabLayout.getChildAt(2).performClick()
        // After setCurrentTab(2), tab 2 counts as current, so a tap on it is reported as a
        // reselect.
        assertEquals("reselect 2", events.last())
    }

    private fun title(tabLayout: CustomizeTabLayout, position: Int): TextView =
        tabLayout.getChildAt(position).findViewById(R.id.tv_tab_title)

    private fun icon(tabLayout: CustomizeTabLayout, position: Int): Int =
        shadowOf(tabLayout.getChildAt(position).findViewById<ImageView>(R.id.tv_tab_title_dmg).drawable)
            .createdFromResId
}
