/*
 * Robolectric tests open MaxLevelActivity through its start helpers from a throwaway caller
 * activity. They then build the screen from the intent that helper started, so the screen reads
 * exactly the extras the helper wrote. They check the title, the list labels and the row counts,
 * both with the default arguments and with explicit ones.
 */
package com.brirefen.zbthz.ui.main

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirefen.zbthz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaxLevelActivityTest {

    private fun open(start: (Activity) -> Unit): MaxLevelActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Thread.sleep(510) // LaunchUtil drops a start within 500 ms of the last one
        start(caller)
        // If the start was dropped, nextStartedActivity is null and the !! fails the test at this
        // point.
        return Robolectric.buildActivity(MaxLevelActivity::class.java, shadowOf(caller).nextStartedActivity!!).setup().get()
    }

    /**
     * Counts the adapter's items, not the views that were laid out.
     */
    private fun rows(screen: Activity, id: Int) = screen.findViewById<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun showsTwoRankedListsByDefault() {
        val screen = open { MaxLevelActivity.start(it) }
        assertEquals("本周排行榜", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("透明度测试榜", screen.findViewById<TextView>(R.id.tv_1).text.toString())
        assertEquals(3, rows(screen, R.id.rv_1))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rv_2).visibility)
        assertEquals(3, rows(screen, R.id.rv_2))
    }

    @Test
    fun showsOneListUnderTheGivenTitleAndLabelWhenNotMore() {
        // With the last argument false, the first list shows 4 rows instead of 3, and both the
        // second label and the second list are gone.
        val screen = open { MaxLevelActivity.start(it, "Weekly", "Grid test", false) }
        assertEquals("Weekly", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Grid test", screen.findViewById<TextView>(R.id.tv_1).text.toString())
        assertEquals(4, rows(screen, R.id.rv_1))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_2).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rv_2).visibility)
    }
}
