/*
 * Robolectric tests play the odd-cell grid game in PlayItem2Fragment, the second page of
 * PlayStartActivity, which opens on a click on ll2. Level n shows a square grid of (n + 1)
 * columns, capped at 14. One cell, at page.rightPosition, has a fainter cd view. Tapping that cell
 * advances a level, and tapping any other cell shows that cell's border and a fail dialog whose
 * confirmation returns to level 1. Sounds and vibration are recorded through the same shadows as
 * in the first page's tests.
 */
package com.brirefen.zbthz.ui.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.view.View
import com.brirefen.base.dialog.CommonDialog
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.DialogAgreementPrivacyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

// A phone-sized screen: on the default 320x470 dp one, rounding leaves no room for the 14th row.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class PlayItem2FragmentTest {
    /**
     * Data sources handed to MediaPlayer, in order, used to look for the win sound.
     */
    private val sounds = ArrayList<DataSource>()
    private lateinit var screen: PlayStartActivity
    private lateinit var page: PlayItem2Fragment

    private fun open() {
        ShadowMediaPlayer.setMediaInfoProvider { sounds += it; ShadowMediaPlayer.MediaInfo(4000, 0) }
        screen = Robolectric.buildActivity(PlayStartActivity::class.java).setup().get()
        screen.getBinding().ll2.performClick()
        settle()
        page = screen.supportFragmentManager.fragments.filterIsInstance<PlayItem2Fragment>().single()
    }

    /**
     * idleFor advances the clock by 100 ms, so tasks posted with delays up to that run as well,
     * not only tasks that are ready now.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    /**
     * findViewHolderForAdapterPosition returns null for a cell that is not laid out, and the !!
     * then fails. This is why the larger screen qualifiers are set above.
     */
    private fun cell(position: Int) = page.getBinding().rv.findViewHolderForAdapterPosition(position)!!.itemView
    private fun tap(position: Int) = cell(position).performClick().also { settle() }
    private fun level() = page.getBinding().tvScore.text.toString()
    private fun columns() = page.gridLayoutManager.spanCount
    private fun vibration() = shadowOf(screen.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).pattern?.toList()

    @Suppress("UNCHECKED_CAST")
    private fun dialog() = ShadowDialog.getLatestDialog() as CommonDialog<DialogAgreementPrivacyBinding>

    @Test
    fun rightCellAddsAColumnWrongCellShowsItsBorderAndTheFailDialog() {
        open()
        assertEquals("第 1 关", level())
        assertEquals(2, columns())
        assertEquals(4, page.getBinding().rv.adapter!!.itemCount)
        // Only the right cell's cd is below full alpha; every other cell is at 1.
        val odd = cell(page.rightPosition).findViewById<View>(R.id.cd).alpha
        assertEquals(listOf(1f), (0 until 4).filter { it != page.rightPosition }.map { cell(it).findViewById<View>(R.id.cd).alpha }.distinct())
        assertTrue(odd < 1f)

        tap(page.rightPosition)
        assertEquals("第 2 关", level())
        assertEquals(3, columns())
        assertEquals(9, page.getBinding().rv.adapter!!.itemCount)
        assertTrue(sounds.contains(DataSource.toDataSource("android.resource://${screen.packageName}/${R.raw.win}")))
        // A right tap plays the win sound but does not vibrate.
        assertNull(vibration())

        // The first index that is not the right cell.
        val wrong = (0 until 9).first { it != page.rightPosition }
        tap(wrong)
        assertEquals(View.VISIBLE, cell(wrong).findViewById<View>(R.id.view_border).visibility)
        assertTrue(dialog().isShowing)
        assertEquals(screen.getString(R.string.fail), dialog().dialogBinding.tvTitle.text)
        // Failing at level 2 reports a score of 2.
        assertEquals("当前分数：2", dialog().dialogBinding.tvContent.text)
        assertEquals(listOf(0L, 1000L), vibration())
        dialog().dialogBinding.tvAgree.performClick()
        settle()
        assertEquals("第 1 关", level())
        assertEquals(2, columns())

        // A right tap followed by tvRestart returns to level 1 with 2 columns, and no dialog is
        // involved.
        tap(page.rightPosition)
        page.getBinding().tvRestart.performClick()
        settle()
        assertEquals("第 1 关", level())
        assertEquals(2, columns())

        // Here tvZan opens the store page for this package, unlike the first page, where it opens
        // Menu1Activity.
        page.getBinding().tvZan.performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${screen.packageName}", store.dataString)
    }

    @Test
    fun gridGrowsToFourteenColumnsAndLevel20ShowsTheWinDialog() {
        open()
        // Levels 1 to 12 show 2 to 13 columns, level 13 reaches 14, and levels 14 to 19 stay at 14
        // columns (196 cells). Passing level 19 is the 20th level point and shows the success
        // dialog.
        for (level in 1..19) {
            assertEquals("第 $level 关", level())
            assertEquals(minOf(level + 1, 14), columns())
            assertEquals(columns() * columns(), page.getBinding().rv.adapter!!.itemCount)
            tap(page.rightPosition)
        }
        assertTrue(dialog().isShowing)
        assertEquals(screen.getString(R.string.success), dialog().dialogBinding.tvTitle.text)
        assertEquals("当前分数：20", dialog().dialogBinding.tvContent.text)
        dialog().dialogBinding.tvAgree.performClick()
        settle()
        assertEquals("第 1 关", level())
        assertEquals(2, columns())
    }
}
