/*
 * Robolectric tests drive the splash, interstitial, banner and draw ad screens and their controls.
 * Two switches decide whether each one asks for an ad: TTAdManagerHolder.sInit and
 * ServerConfigUtils.adConfig. Both are static and shared across tests, so reset() puts them back
 * after each test, along with the log switch that noAdLogged depends on. Most checks count the
 * "bidding no ad" log lines before and after an action. Before counting, they idle the main looper
 * so that posted load callbacks have already fired.
 */
package com.brirefen.zbthz.ui.ad

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.brirefen.api.model.ConfigBean
import com.brirefen.zbthz.ui.main.PlayStartActivity
import com.brirefen.zbthz.util.ServerConfigUtils
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Each ad screen and control on the GDT stand-in, which starts and answers every request "no ad". */
@RunWith(RobolectricTestRunner::class)
class AdScreensTest {

    /**
     * Runs after every test so that static state set in one test cannot change what the next
     * test's screens do. That state is sInit set to true, an adConfig with an ad kind switched
     * off, or logging switched on.
     */
    @After
    fun reset() {
        TTAdManagerHolder.sInit = false
        ServerConfigUtils.adConfig = null
        LogUtils.getConfig().isLogSwitch = false
    }

    /**
     * Under Robolectric, work posted to the main looper, such as ad loads and their callbacks,
     * runs only when the looper is idled. This is why checks call this before counting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The no-ad reports for bidding, which the controls send on "no ad". */
    private fun noAdLogged() = ShadowLog.getLogs().count { it.msg.contains("bidding no ad") }

    /** A screen with an empty ad frame, as the app's screens hold one. */
    private fun frame(): FrameLayout {
        // The frame gets its own activity so that each call yields a fresh, empty container.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val fl = FrameLayout(activity)
        // The explicit 300px height is the value bannerGoesInItsFrameWhenAllowed later expects on
        // the banner view's layout params.
        activity.setContentView(fl, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
        return fl
    }

    @Test
    fun splashWithoutPositionIdOpensPlayStartAndCloses() {
        // With sInit true, the splash is expected to start PlayStartActivity right away and finish
        // itself, without waiting on any ad callback.
        TTAdManagerHolder.sInit = true
        val splash = Robolectric.buildActivity(KpAdActivity::class.java).setup().get()
        assertEquals(PlayStartActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashNoAdMovesOnOnce() {
        // With sInit left false, opening the splash starts nothing, so the listener of a
        // hand-built KpControl delivers the callbacks instead.
        val splash = Robolectric.buildActivity(KpAdActivity::class.java).setup().get()
        assertNull(shadowOf(splash).nextStartedActivity)
        val control = KpControl(splash, FrameLayout(splash))
        // A no-ad result followed by a dismiss both mean "move on". Only one PlayStartActivity
        // start is expected, and the second nextStartedActivity being null proves the dismiss
        // started nothing more.
        control.listener.onNoAD(AdError(AdError.NO_AD, "no ad"))
        control.listener.onADDismissed()
        assertEquals(PlayStartActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun interstitialAsksOnlyWhenStartedAndAllowed() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With sInit false, start() must start nothing; after sInit is set, the same call opens
        // CpAdActivity.
        CpAdActivity.start(host)
        assertNull(shadowOf(host).nextStartedActivity)
        TTAdManagerHolder.sInit = true
        CpAdActivity.start(host)
        assertEquals(CpAdActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        LogUtils.getConfig().isLogSwitch = true // the app switches its log off; its reports go there
        var before = noAdLogged()
        val screen = Robolectric.buildActivity(CpAdActivity::class.java).setup().get()
        idle()
        assertEquals(before + 1, noAdLogged()) // the screen asks for its ad when it opens
        before = noAdLogged()
        // showCpAd returns true when it sends a request. The count rising by one again after
        // idling shows that a second request went out, and the screen stays open.
        assertTrue(screen.control!!.showCpAd())
        idle()
        assertEquals(before + 1, noAdLogged())
        assertFalse(screen.isFinishing)

        // Either interstitial_ad_enabled = 0 or sInit false on its own makes showCpAd return
        // false. The count still at before + 1 after idling shows that neither call sent a
        // request.
        ServerConfigUtils.adConfig = ConfigBean(interstitial_ad_enabled = 0)
        assertFalse(screen.control!!.showCpAd())
        TTAdManagerHolder.sInit = false
        ServerConfigUtils.adConfig = null
        assertFalse(screen.control!!.showCpAd())
        idle()
        assertEquals(before + 1, noAdLogged())
    }

    @Test
    fun bannerGoesInItsFrameWhenAllowed() {
        TTAdManagerHolder.sInit = true
        val fl = frame()
        // The control puts a UnifiedBannerView into the frame it is given, and that view takes the
        // frame's 300px height.
        BannerControl(fl.context, fl)
        idle()
        assertTrue(fl.getChildAt(0) is UnifiedBannerView)
        assertEquals(300, fl.getChildAt(0).layoutParams.height)

        // With banner_ad_enabled = 0, a new frame stays empty after idling.
        ServerConfigUtils.adConfig = ConfigBean(banner_ad_enabled = 0)
        val closed = frame()
        BannerControl(closed.context, closed)
        idle()
        assertEquals(0, closed.childCount)
    }

    @Test
    fun drawAdFrameHidesOnNoAd() {
        val fl = frame()
        // With sInit false, no request is made and the frame stays visible. The second control,
        // created with sInit true, gets "no ad" and hides the same frame.
        DrawControl(fl.context, fl, 200)
        idle()
        assertEquals(View.VISIBLE, fl.visibility)
        TTAdManagerHolder.sInit = true
        DrawControl(fl.context, fl, 200)
        idle()
        assertEquals(View.GONE, fl.visibility)
    }
}
