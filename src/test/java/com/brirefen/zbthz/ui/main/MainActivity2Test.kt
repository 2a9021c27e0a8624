/*
 * Robolectric tests of MainActivity2 check three things: the bottom tab strip and the ViewPager2
 * staying in step in both directions, the press-back-twice exit, and the handling of permission
 * results. The back test uses LeavingMain, whose killAppProcess only counts calls, so that leaving
 * can be checked without ending the test process. The permission test calls
 * onRequestPermissionsResult directly with the activity's own request code and reads the dialogs
 * and starts through the shadows.
 */
package com.brirefen.zbthz.ui.main

import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brirefen.zbthz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivity2Test {

    /** The screen as it is, but leaving is recorded instead of ending the test's process. */
    class LeavingMain : MainActivity2() {
        /**
         * Count of killAppProcess calls: the back test expects 0 after one press and 1 after the
         * second.
         */
        var left = 0
        override fun killAppProcess() { left++ }
    }

    @Test
    fun fourTabsFromTheExpertSlotSwitchThePagesInStep() {
        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        val tabs = activity.binding.tbMain
        // Reads each tab's title TextView in strip order.
        val titles = (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_tab_title).text.toString() }
        // The loop starts past the VIDEO slot, so the untitled MATCH slot is the second tab.
        assertEquals(listOf("高手", "", "发现", "我的"), titles)
        assertEquals(4, activity.binding.vpMain.adapter!!.itemCount)

        // Clicking the third tab must select page index 2.
        tabs.getChildAt(2).performClick()
        assertEquals(2, activity.binding.vpMain.currentItem)
        // A page change made in code moves the tab highlight with it.
        activity.binding.vpMain.setCurrentItem(3, false)
        // The page-change callback runs on the main looper, so the highlight moves only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle()
        // The selected tab is recognised only by its title colour 0xff2978ff; after the move to
        // page 3, only the last tab has it.
        val selected = (0 until 4).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_tab_title).currentTextColor == 0xff2978ff.toInt() }
        assertEquals(listOf(false, false, false, true), selected)
    }

    @Test
    fun backOnceToastsTwiceWithinThreeSecondsLeaves() {
        val activity = Robolectric.buildActivity(LeavingMain::class.java).setup().get()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first press is consumed (returns true) and shows the toast, leaving left at 0. A
        // second press right after, well inside three seconds, calls killAppProcess.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("再按一次退出应用", toastText())
        assertEquals(0, activity.left)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals(1, activity.left)
    }

    /** The toast is blankj's custom view; its text is the TextView inside. */
    private fun toastText(): String? {
        // A depth-first search that returns the first TextView found in the toast's view tree, or
        // null if there is none.
        fun find(v: View): TextView? = v as? TextView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return ShadowToast.getLatestToast()?.view?.let { find(it) }?.text?.toString()
    }

    @Test
    fun deniedPermissionShowsTheSettingsDialogOnce() {
        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        val permissions = arrayOf(android.Manifest.permission.CAMERA)
        // A granted result must show no dialog.
        activity.onRequestPermissionsResult(MainActivity2.PERMISSION_REQUEST_CODE, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(0, ShadowDialog.getShownDialogs().size)

        val denied = intArrayOf(PackageManager.PERMISSION_DENIED)
        // Two denials in a row show only one dialog.
        activity.onRequestPermissionsResult(MainActivity2.PERMISSION_REQUEST_CODE, permissions, denied)
        activity.onRequestPermissionsResult(MainActivity2.PERMISSION_REQUEST_CODE, permissions, denied)
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button opens the app-details settings screen for this package, and the
        // activity stays open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + activity.packageName, settings.dataString)
        assertFalse(activity.isFinishing)
    }
}
