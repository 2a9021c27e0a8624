/*
 * Robolectric tests of the settings screen, which has two RecyclerViews (rv_1 and rv_2) of two
 * rows each, with one row marked by a visible img_selected. The class registers itself on the
 * default EventBus before each test and unregisters after it, and collects every SetEasyEvent and
 * SetMusicEvent the screen posts. The first test stores easy false and music true, so row 1 is
 * marked in both lists; tapping row 0 in each list stores true and false and posts both events.
 * The second test sets no preferences, finds row 0 marked and checks that tapping it changes
 * nothing.
 */
package com.brirefen.zbthz.ui.main

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brirefen.zbthz.R
import com.brirefen.zbthz.entity.SetEasyEvent
import com.brirefen.zbthz.entity.SetMusicEvent
import com.brirefen.zbthz.util.PreferenceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Filled by the two subscriber methods in posting order; JUnit makes a new instance for each
     * test, so the list starts empty every time.
     */
    private val posted = ArrayList<Any>()

    @Subscribe
    fun onEasy(event: SetEasyEvent) { posted += event }

    @Subscribe
    fun onMusic(event: SetMusicEvent) { posted += event }

    @Before
    fun listen() = EventBus.getDefault().register(this)

    @After
    fun stop() = EventBus.getDefault().unregister(this)

    private fun row(screen: SettingActivity, list: Int, position: Int): View {
        // Idles the main looper first so that any rebind from an earlier click is done before the
        // view holder is looked up; the !! fails the test if that row is not laid out.
        shadowOf(Looper.getMainLooper()).idle()
        return screen.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Returns the positions among 0 and 1 whose img_selected is visible; exactly one entry is
     * expected, for example [1] for a stored false in rv_1.
     */
    private fun marked(screen: SettingActivity, list: Int) =
        (0..1).filter { row(screen, list, it).findViewById<View>(R.id.img_selected).visibility == View.VISIBLE }

    @Test
    fun startsFromTheStoredChoicesAndATapOnTheOtherRowSavesAndPostsIt() {
        PreferenceUtils.setEasy(app, false)
        PreferenceUtils.setOpenMusic(app, true)
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(listOf(1), marked(screen, R.id.rv_1))
        assertEquals(listOf(1), marked(screen, R.id.rv_2))

        row(screen, R.id.rv_1, 0).performClick()
        row(screen, R.id.rv_2, 0).performClick()
        assertEquals(listOf(0), marked(screen, R.id.rv_1))
        assertEquals(listOf(0), marked(screen, R.id.rv_2))
        assertEquals(true, PreferenceUtils.isEasy(app))
        assertEquals(false, PreferenceUtils.isOpenMusic(app))
        // The events arrive in tap order because EventBus, in its default thread mode, delivers to
        // subscribers on the posting thread as the post is made.
        assertEquals(listOf<Any>(SetEasyEvent(true), SetMusicEvent(false)), posted)
    }

    @Test
    fun aTapOnTheMarkedRowDoesNothing() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(listOf(0), marked(screen, R.id.rv_1))
        assertEquals(listOf(0), marked(screen, R.id.rv_2))
        row(screen, R.id.rv_1, 0).performClick()
        row(screen, R.id.rv_2, 0).performClick()
        assertEquals(listOf(0), marked(screen, R.id.rv_1))
        assertEquals(listOf(0), marked(screen, R.id.rv_2))
        // A tap on the row that is already marked neither moves the mark nor posts an event.
        assertEquals(emptyList<Any>(), posted)
    }
}
