/*
 * Robolectric tests play the transparency game in PlayItem1Fragment, the first page of
 * PlayStartActivity, through its binding. tvE is the faint target, and its tag matches exactly one
 * of the options tv1 to tv4. A right pick shows a pass dialog and saves the best level; a wrong
 * pick shows a fail dialog, and confirming it restarts at level 1. Sounds are recorded by the
 * MediaPlayer shadow's info provider and vibration through the Vibrator shadow's last pattern. The
 * interstitial tests step levels with page.next() and read PreferenceUtils's shown-today flag in
 * the "AdPrefs" preferences, clearing it so the next request can be seen.
 */
package com.brirefen.zbthz.ui.main

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.Vibrator
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brirefen.base.dialog.CommonDialog
import com.brirefen.base.util.DataUtil
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.DialogAgreementPrivacyBinding
import com.brirefen.zbthz.entity.ShowAdTodayViewModel
import com.brirefen.zbthz.ui.ad.CpControl
import com.brirefen.zbthz.ui.ad.TTAdManagerHolder
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.PreferenceUtils
import org.junit.After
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class PlayItem1FragmentTest {
    /**
     * Every data source handed to a MediaPlayer is appended in order, so tests can look for the
     * win and fail sounds by their resource URI.
     */
    private val sounds = ArrayList<DataSource>()
    private lateinit var screen: PlayStartActivity
    private lateinit var page: PlayItem1Fragment

    private fun open() {
        ShadowMediaPlayer.setMediaInfoProvider { sounds += it; ShadowMediaPlayer.MediaInfo(4000, 0) }
        screen = Robolectric.buildActivity(PlayStartActivity::class.java).setup().get()
        // Idling lets the first page's fragment attach before it is looked up; single() fails if
        // there is not exactly one.
        shadowOf(Looper.getMainLooper()).idle()
        page = screen.supportFragmentManager.fragments.filterIsInstance<PlayItem1Fragment>().single()
    }

    @After
    fun adSdkOff() {
        TTAdManagerHolder.sInit = false
        ConfigUtil.isMi = false
    }

    private fun options() = page.getBinding().run { listOf(tv1, tv2, tv3, tv4) }
    /**
     * The right option is the one whose tag equals tvE's tag; single() fails if no option or more
     * than one matches.
     */
    private fun right() = options().single { it.tag == page.getBinding().tvE.tag }
    private fun level() = page.getBinding().tvScore.text.toString()
    /**
     * Builds the same android.resource URI form used for a raw sound, so it compares equal to the
     * recorded source.
     */
    private fun sound(id: Int) = DataSource.toDataSource("android.resource://${screen.packageName}/$id")
    /**
     * The last vibration pattern as a list, or null if nothing has vibrated.
     */
    private fun vibration() = shadowOf(screen.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).pattern?.toList()

    @Suppress("UNCHECKED_CAST")
    private fun dialog() = ShadowDialog.getLatestDialog() as CommonDialog<DialogAgreementPrivacyBinding>

    @Test
    fun rightPickPassesToAFainterLevelWrongPickFailsAndRestarts() {
        open()
        val b = page.getBinding()
        assertEquals("第 1 关", level())
        // Saved so the check can later prove that level 2's target is fainter.
        val alpha1 = b.tvE.alpha
        val first = right()
        first.performClick()
        assertTrue(dialog().isShowing)
        assertEquals(screen.getString(R.string.yes), dialog().dialogBinding.tvTitle.text)
        // Passing level 1 stores 1 as the best level.
        assertEquals(1, DataUtil.readMax1Score(screen))
        assertTrue(sounds.contains(sound(R.raw.win)))
        // Pattern [0, 1000]: no delay, then a 1000 ms vibration.
        assertEquals(listOf(0L, 1000L), vibration())

        dialog().dialogBinding.tvAgree.performClick()
        assertFalse(dialog().isShowing)
        assertEquals("第 2 关", level())
        assertTrue(b.tvE.alpha < alpha1)

        // A wrong option is any option that is neither the first pick nor a match for tvE's tag.
        val wrong = options().first { it != first && it.tag != b.tvE.tag }
        wrong.performClick()
        // The wrongly picked option's background fill is set to 0xFF34C759.
        assertEquals(0xFF34C759.toInt(), (wrong.background as GradientDrawable).color!!.defaultColor)
        assertTrue(dialog().isShowing)
        assertEquals("不小心看错了呀", dialog().dialogBinding.tvTitle.text)
        assertTrue(sounds.contains(sound(R.raw.fail)))
        // Confirming the fail dialog returns to level 1, and the stored best stays at 1.
        dialog().dialogBinding.tvAgree.performClick()
        assertEquals("第 1 关", level())
        assertEquals(1, DataUtil.readMax1Score(screen))

        // nextStart moves up a level without a click; tvRestart then drops back to level 1.
        page.nextStart()
        b.tvRestart.performClick()
        assertEquals("第 1 关", level())

        // Here tvZan opens Menu1Activity.
        b.tvZan.performClick()
        assertEquals(Menu1Activity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachLevelIsFainterAndPassingLevel19ShowsTheWinDialog() {
        open()
        val alphas = mutableListOf(page.getBinding().tvE.alpha)
        // 18 calls take the game from level 1 to level 19, collecting 19 alpha values.
        repeat(18) {
            page.nextStart()
            alphas += page.getBinding().tvE.alpha
        }
        assertEquals("第 19 关", level())
        // Level 1 starts at alpha 0.1, and each later level must be strictly fainter. Only the
        // first 18 levels are required to stay above zero.
        assertEquals(0.1f, alphas[0], 1e-6f)
        for (i in 1 until alphas.size) assertTrue("level ${i + 1}: $alphas", alphas[i] < alphas[i - 1])
        for (i in 0 until 18) assertTrue("level ${i + 1}: $alphas", alphas[i] > 0f)

        // Passing level 19 and confirming its pass dialog shows the success dialog with a score of
        // 20 and stores 19 as the best. Confirming again restarts at level 1.
        right().performClick()
        dialog().dialogBinding.tvAgree.performClick()
        assertTrue(dialog().isShowing)
        assertEquals(screen.getString(R.string.success), dialog().dialogBinding.tvTitle.text)
        assertEquals(String.format(screen.getString(R.string.score_), 20), dialog().dialogBinding.tvContent.text)
        assertEquals(19, DataUtil.readMax1Score(screen))
        dialog().dialogBinding.tvAgree.performClick()
        assertEquals("第 1 关", level())
    }

    @Test
    fun interstitialIsAskedForAfterLevel3AndEveryCpDurationLevels() {
        val n = ConfigUtil.cpDuration()
        // With n = cpDuration(), isShowCp is true at n and 2n and false at 0, n - 1 and n + 1. For
        // example, with n = 3, levels 0, 2, 3, 4 and 6 give false, false, true, false, true.
        assertEquals(listOf(false, false, true, false, true), listOf(0, n - 1, n, n + 1, 2 * n).map { CpControl.isShowCp(it) })

        TTAdManagerHolder.sInit = true
        open()
        val context = RuntimeEnvironment.getApplication()
        val shown = ViewModelProvider(page)[ShowAdTodayViewModel::class.java].showAdModel
        val askedAt = ArrayList<Int>()
        // After each passed level, the loop idles and then reads the shown-today flag. Clearing
        // the flag lets each later request show up, so requests come after level 3 and then every
        // n levels: 3, n + 3 and 2n + 3.
        for (passed in 1..2 * n + 3) {
            page.next()
            shadowOf(Looper.getMainLooper()).idle()
            if (PreferenceUtils.isAdShownToday(context)) {
                askedAt += passed
                // commit() writes synchronously, so the next check already sees the cleared flag.
                context.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE).edit().clear().commit()
            }
        }
        assertEquals(listOf(3, n + 3, 2 * n + 3), askedAt)
        // The page's showAdModel LiveData also records isShowToday as true.
        assertEquals(true, shown.value?.isShowToday)
    }

    @Test
    fun onMiTheInterstitialIsAskedForOnlyIfNoneWasShownToday() {
        // With isMi true and an ad already marked as shown today, passing three levels leaves
        // showAdModel unset.
        ConfigUtil.isMi = true
        TTAdManagerHolder.sInit = true
        PreferenceUtils.markAdShownToday(RuntimeEnvironment.getApplication())
        open()
        val shown = ViewModelProvider(page)[ShowAdTodayViewModel::class.java].showAdModel
        repeat(3) { page.next() }
        assertNull(shown.value)

        // With the flag cleared and the screen reopened, the same three levels now request the ad
        // and set both showAdModel and the flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("AdPrefs", Context.MODE_PRIVATE).edit().clear().commit()
        open()
        val shown2 = ViewModelProvider(page)[ShowAdTodayViewModel::class.java].showAdModel
        repeat(3) { page.next() }
        assertEquals(true, shown2.value?.isShowToday)
        assertTrue(PreferenceUtils.isAdShownToday(RuntimeEnvironment.getApplication()))
    }
}
