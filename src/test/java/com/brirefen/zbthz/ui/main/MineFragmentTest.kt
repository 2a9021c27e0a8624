/*
 * Robolectric tests open PlayStartActivity, switch to the Mine tab by clicking ll_3, and check
 * where each entry of MineFragment leads. They also check how the rate entry and the draw-ad area
 * depend on TTAdManagerHolder.sInit. openMineTab sets sInit before the activity is built, so the
 * fragment's first view already reflects it. Because sInit is static, resetAdSdk clears it after
 * each test. tap waits past the fragment's 500 ms start throttle before each click, so every
 * entry's start is recorded.
 */
package com.brirefen.zbthz.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.brirefen.zbthz.R
import com.brirefen.zbthz.ui.ad.TTAdManagerHolder
import com.brirefen.zbthz.widget.WebviewUrlActivity
import com.zalrelio.zbthz.ui.main.MineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The Mine tab, the third page of PlayStartActivity, as the program builds it. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @After
    fun resetAdSdk() {
        TTAdManagerHolder.sInit = false
    }

    /**
     * Set by openMineTab and used by tap and the checks.
     */
    private lateinit var screen: PlayStartActivity
    private lateinit var tab: View

    private fun openMineTab(adSdkStarted: Boolean) {
        TTAdManagerHolder.sInit = adSdkStarted
        // PlayStartActivity plays sounds, and Robolectric's MediaPlayer shadow needs media info
        // for every data source it receives. Every source here reports a 4000 ms length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4000, 0) }
        screen = Robolectric.buildActivity(PlayStartActivity::class.java).setup().get()
        // Clicking ll_3 selects the Mine page; idling lets the fragment transaction and the view
        // creation finish.
        screen.findViewById<View>(R.id.ll_3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // requireView throws if the fragment's view has not been created yet.
        tab = screen.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    /** Taps an entry of the tab and returns what it started (the fragment drops starts within 500 ms). */
    private fun tap(id: Int): Intent {
        // 510 ms is just past the 500 ms window, so a start is never dropped for coming too soon
        // after the previous tap.
        Thread.sleep(510)
        tab.findViewById<View>(id).performClick()
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun entriesOpenTheirScreensAndTheDrawAreaStaysEmpty() {
        openMineTab(adSdkStarted = true)

        val privacy = tap(R.id.fl_privacy)
        assertEquals(WebviewUrlActivity::class.java.name, privacy.component!!.className)
        assertEquals(screen.getString(R.string.user_agree_1), privacy.getStringExtra("title"))
        // The privacy entry carries user_agree_1 as the title and guide_agreement_url as the url.
        assertEquals(screen.getString(R.string.guide_agreement_url), privacy.getStringExtra("url"))
        val user = tap(R.id.fl_user)
        assertEquals(screen.getString(R.string.user_tip), user.getStringExtra("title"))
        assertEquals(screen.getString(R.string.guide_user_url), user.getStringExtra("url"))
        assertEquals(AboutActivity::class.java.name, tap(R.id.fl_about).component!!.className)
        assertEquals(MaxLevelActivity::class.java.name, tap(R.id.fl_level).component!!.className)
        assertEquals(SuggestActivity::class.java.name, tap(R.id.fl_suggest).component!!.className)
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.fl_zan).visibility)
        // The rate entry starts an ACTION_VIEW intent for this package's store page.
        val store = tap(R.id.fl_zan)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.packageName, store.dataString)

        // The draw ad is asked for after layout; the stand-in answers "no ad" and the area is hidden.
        val drawArea = tab.findViewById<FrameLayout>(R.id.fl)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, drawArea.childCount)
        assertEquals(View.GONE, drawArea.visibility)
    }

    @Test
    fun rateIsHiddenWhileTheAdSdkHasNotStarted() {
        openMineTab(adSdkStarted = false)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.fl_zan).visibility)
        // With sInit false, the draw area stays visible because no no-ad answer ever hides it.
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.fl).visibility)
    }
}
