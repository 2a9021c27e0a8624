/*
 * Robolectric test of the main play screen: it builds PlayStartActivity, clicks the three bottom
 * tabs and both music icons, and checks the title, the pager page, the page fragments and the
 * background sound. ShadowMediaPlayer's create listener collects every MediaPlayer the screen
 * makes, so the one built from R.raw.bg can be picked out later. The media info provider gives
 * each source a 4000 ms length and no preparation delay, and both hooks must be set before the
 * activity is built.
 */
package com.brirefen.zbthz.ui.main

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import com.brirefen.zbthz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PlayStartActivityTest {

    @Test
    fun tabsSwitchPageAndTitleAndTheMusicIconTogglesTheLoopingSound() {
        val players = ArrayList<Pair<MediaPlayer, ShadowMediaPlayer>>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4000, 0) }
        ShadowMediaPlayer.setCreateListener { player, shadow -> players += player to shadow }
        val screen = Robolectric.buildActivity(PlayStartActivity::class.java).setup().get()
        // Runs work posted to the main thread, such as pending fragment transactions, before the
        // binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        val b = screen.getBinding()

        assertEquals(b.tvBottom1.text, b.tvTitle.text)
        // The tabs are clicked in the order 2, 3, then 1, so each click moves the pager, and the
        // last click proves that returning to page 0 also resets the title.
        for ((tab, label, page) in listOf(Triple(b.ll2, b.tvBottom2, 1), Triple(b.ll3, b.tvBottom3, 2), Triple(b.ll1, b.tvBottom1, 0))) {
            tab.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(label.text, b.tvTitle.text)
            assertEquals(page, b.vp.currentItem)
        }
        val pages = screen.supportFragmentManager.fragments
        // Each page fragment is found by its tag, "f" plus its index, so the list pairs pages 0 to
        // 2 with their classes.
        assertEquals(listOf("PlayItem1Fragment", "PlayItem2Fragment", "MineFragment"), (0..2).map { i ->
            pages.first { it.tag == "f$i" }.javaClass.simpleName
        })

        // Opens silent: the looping background sound is paused and the close icon shows.
        val bg = players.first { it.second.sourceResId == R.raw.bg }.first
        // mAnimator is private, so it is read by reflection; it rotates the open icon and is
        // expected to stay paused while the sound is off.
        val rotation = ReflectionHelpers.getField<ObjectAnimator>(screen, "mAnimator")
        assertEquals(b.imgMusicOpen, rotation.target)
        assertTrue(rotation.isPaused)
        assertTrue(bg.isLooping)
        assertFalse(bg.isPlaying)
        assertEquals(View.VISIBLE, b.imgMusicClose.visibility)

        // Tapping the close icon starts the sound, swaps the icons and resumes the rotation; the
        // open icon then reverses all three.
        b.imgMusicClose.performClick()
        assertTrue(bg.isPlaying)
        assertEquals(View.VISIBLE, b.imgMusicOpen.visibility)
        assertEquals(View.INVISIBLE, b.imgMusicClose.visibility)
        assertFalse(rotation.isPaused)

        b.imgMusicOpen.performClick()
        assertFalse(bg.isPlaying)
        assertEquals(View.VISIBLE, b.imgMusicClose.visibility)
        assertTrue(rotation.isPaused)
    }
}
