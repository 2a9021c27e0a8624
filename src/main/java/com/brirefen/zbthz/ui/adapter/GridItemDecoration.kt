package com.brirefen.zbthz.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of spacePx (rounded to whole pixels) between the cells of a grid, none at its outer edges.
 * Each column gives up about the same width to the gaps, so the cells stay equal.
 */
class GridItemDecoration(private val spacePx: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        val space = Math.round(spacePx)
        // Whole pixels: neighbouring columns share each gap exactly; cells may differ by 1px.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        outRect.top = if (position >= spanCount) space else 0
    }
}
