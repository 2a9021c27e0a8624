/*
 * Robolectric tests check GridItemDecoration through a real measure and layout pass of a
 * RecyclerView with a GridLayoutManager, reading the children's final positions. grid() fills two
 * rows with plain 90px-high views. It measures at an exact width and a height of 1000px so that
 * every cell is laid out.
 */
package com.brirefen.zbthz.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GridItemDecorationTest {

    @Test
    fun cellsAreEqualWithEqualGapsBetweenAndNoneAtTheEdges() {
        val rv = grid(spanCount = 3, space = 30f, width = 330)
        // 330px less two 30px gaps: three 90px cells at 0, 120, 240; rows 90px apart plus a gap.
        assertEquals(listOf(0, 120, 240), (0..2).map { rv.getChildAt(it).left })
        assertEquals(listOf(90, 90, 90), (0..2).map { rv.getChildAt(it).width })
        assertEquals(listOf(0, 0, 0, 120, 120, 120), (0..5).map { rv.getChildAt(it).top })
    }

    @Test
    fun gapsStayEqualWhenTheSpaceDoesNotDivideByTheColumns() {
        // 400px less three 15px gaps leaves 355px, which four columns cannot split evenly (88.75
        // each). Any rounding must therefore land in the cell widths, while each gap stays 15px
        // and the outer edges stay flush at 0 and 400.
        val rv = grid(spanCount = 4, space = 15f, width = 400)
        val cells = (0..3).map { rv.getChildAt(it) }
        assertEquals(listOf(15, 15, 15), (0..2).map { cells[it + 1].left - cells[it].right })
        assertEquals(0, cells[0].left)
        assertEquals(400, cells[3].right)
    }

    private fun grid(spanCount: Int, space: Float, width: Int): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val rv = RecyclerView(context)
        rv.layoutManager = GridLayoutManager(context, spanCount)
        rv.addItemDecoration(GridItemDecoration(space))
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Two full rows, so the gap between rows is laid out as well.
            override fun getItemCount() = spanCount * 2
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 90)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // Exact measure specs let the RecyclerView lay out its children without being attached to
        // a window. 1000px is tall enough for both 90px rows.
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        )
        rv.layout(0, 0, width, 1000)
        return rv
    }
}
