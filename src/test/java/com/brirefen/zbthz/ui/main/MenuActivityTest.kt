/*
 * Robolectric tests check Menu1Activity and MenuActivity. Both show a best-score text and open the
 * ranking, about, feedback and user-agreement screens from their entries. The rate entry and the
 * draw-ad area depend on TTAdManagerHolder.sInit. resetAdState clears sInit and
 * AppStoreUtils.isLoadDraw after each test because both are static and would otherwise carry into
 * the next test.
 */
package com.brirefen.zbthz.ui.main

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.brirefen.base.util.DataUtil
import com.brirefen.zbthz.R
import com.brirefen.zbthz.ui.ad.TTAdManagerHolder
import com.brirefen.zbthz.util.AppStoreUtils
import com.brirefen.zbthz.widget.WebviewUrlActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Menu1Activity (the transparency test's thumbs button) and MenuActivity, and About from a menu. */
@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {

    @After
    fun resetAdState() {
        TTAdManagerHolder.sInit = false
        AppStoreUtils.isLoadDraw = false
    }

    @Test
    fun menu1ShowsTheBestScoreAndItsDialogAndOpensRankingAndAbout() {
        // The best score of 7 is stored before the menu is built, since the text is checked right
        // after creation.
        DataUtil.setMax1Score(RuntimeEnvironment.getApplication(), 7)
        val menu = Robolectric.buildActivity(Menu1Activity::class.java).setup().get()
        assertEquals("历史最高：第 7 关", menu.findViewById<TextView>(R.id.tv_max_score).text.toString())
        // With sInit at its default of false, the rate entry is hidden.
        assertEquals(View.GONE, menu.findViewById<View>(R.id.fl_zan).visibility)

        menu.findViewById<View>(R.id.fl_score).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("历史最高：第 7 关\n继续挑战，刷新你的纪录吧！", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        // tv_agree is the dialog's close action.
        dialog.findViewById<View>(R.id.tv_agree).performClick()
        assertFalse(dialog.isShowing)

        menu.findViewById<View>(R.id.fl_level).performClick()
        assertEquals(MaxLevelActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        menu.findViewById<View>(R.id.fl_about).performClick()
        // The About screen is built from the intent that fl_about started, and its version text is
        // read from it.
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        assertEquals("v1.0.9", about.findViewById<TextView>(R.id.tv_version).text.toString())
    }

    @Test
    fun menuInTheWhiteFormOpensFeedbackAndLeavesTheDrawAreaEmpty() {
        TTAdManagerHolder.sInit = true
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // No score is stored in this test, so the text shows level 0.
        assertEquals("历史最高：第 0 关", menu.findViewById<TextView>(R.id.tv_max_score).text.toString())
        // With sInit true, the rate entry is visible, unlike in the first test.
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.fl_zan).visibility)

        menu.findViewById<View>(R.id.fl_suggest).performClick()
        assertEquals(SuggestActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        menu.findViewById<View>(R.id.fl_user).performClick()
        val web = shadowOf(menu).nextStartedActivity
        assertEquals(WebviewUrlActivity::class.java.name, web.component!!.className)
        // The user-agreement entry passes the user_tip string as the "title" extra.
        assertEquals(menu.getString(R.string.user_tip), web.getStringExtra("title"))

        // Idling lets the draw-ad request run; its no-ad answer leaves the frame empty and hidden.
        shadowOf(Looper.getMainLooper()).idle()
        val drawArea = menu.findViewById<FrameLayout>(R.id.fl)
        assertEquals(0, drawArea.childCount)
        assertEquals(View.GONE, drawArea.visibility)
    }
}
