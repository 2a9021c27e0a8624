/*
 * Robolectric tests of the launch screen UserGuideActivity: the ad switch and screen adaptation,
 * the first-run consent dialog, the direct start on a later run, and the offline path. The helpers
 * read the message of the last toast, read the class name of the next activity the screen started,
 * and move the main looper's clock forward by a number of ms so that the delayed start of
 * PlayStartActivity can run. TokenManager's isFirst flag decides whether the consent dialog
 * appears: at its default value the dialog shows, and agreeing sets the flag to false.
 */
package com.brirefen.zbthz.ui.main

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.brirefen.api.manager.TokenManager
import com.brirefen.zbthz.R
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.widget.WebviewUrlActivity
import me.jessyan.autosize.InitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserGuideActivityTest {
    /**
     * idleFor moves the paused looper's clock forward and runs the tasks that fall due in that
     * time; in these tests, 800 ms covers the delayed jump to PlayStartActivity.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text

    /**
     * Takes the next started intent off the recorded list, so each call sees a new start, or null
     * if there is none.
     */
    private fun started(activity: UserGuideActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun startUpOpensAdsByDateAndAdaptsEachScreenToTheDesignWidth() {
        assertTrue(ConfigUtil.isOpenAd)
        // Setting up autosize's InitProvider lets that library take hold before the activity is
        // built. Afterwards the density equals the width in pixels divided by the 375 design
        // width; for example, 1080 px gives 2.88.
        Robolectric.setupContentProvider(InitProvider::class.java)
        val metrics = Robolectric.buildActivity(UserGuideActivity::class.java).setup().get().resources.displayMetrics
        assertEquals(metrics.widthPixels / 375f, metrics.density, 0.001f)
    }

    @Test
    fun firstRunAsksForConsentAndAgreeOpensThePlayScreen() {
        val activity = Robolectric.buildActivity(UserGuideActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val content = dialog.findViewById<TextView>(R.id.tv_content)
        // The consent text carries two ClickableSpans, and each must open WebviewUrlActivity;
        // because started() removes each intent it reads, each check sees the start made by its
        // own link.
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        links.forEach {
            it.onClick(content)
            assertEquals(WebviewUrlActivity::class.java.name, started(activity))
        }
        dialog.findViewById<View>(R.id.tv_agree).performClick()
        assertFalse(dialog.isShowing)
        // Agreeing clears the first-run flag, so the next launch skips the dialog, as
        // laterRunSkipsConsent shows.
        assertEquals(false, TokenManager.getInstance().isFirst)
        idle(800)
        assertEquals(PlayStartActivity::class.java.name, started(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterRunSkipsConsent() {
        TokenManager.getInstance().isFirst = false
        val activity = Robolectric.buildActivity(UserGuideActivity::class.java).setup().get()
        // getLatestDialog gives null here because no dialog was shown at all.
        assertNull(ShadowDialog.getLatestDialog())
        idle(800)
        assertEquals(PlayStartActivity::class.java.name, started(activity))
    }

    @Test
    fun offlineShowsNoNetworkWhoseRetryToastsAndBackTwiceLeaves() {
        TokenManager.getInstance().isFirst = false
        val context = RuntimeEnvironment.getApplication()
        // With no active network, the screen shows its no-network layout (nl) instead of moving
        // on.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(UserGuideActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nl).visibility)
        activity.findViewById<View>(R.id.tv_refresh).performClick()
        assertEquals(context.getString(com.brirefen.base.R.string.load_no_network), toast())
        idle(800)
        // While offline, even 800 ms later nothing has been started, and the retry only shows a
        // toast.
        assertNull(started(activity))

        // A full back press is a down event followed by an up event; the first press shows the
        // press-again toast and the second, sent at once, finishes the screen.
        fun back() {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        back()
        assertEquals("再按一次退出应用", toast())
        assertFalse(activity.isFinishing)
        back()
        assertTrue(activity.isFinishing)
    }
}
