/*
 * Splits each gap between neighbouring items by column so all columns get equal width. For
 * example, with spanCount 3 and horizontal 30, includeEdge gives left/right offsets of 30/10,
 * 20/20 and 10/30. Without it, the offsets are 0/20, 10/10 and 20/0. Each inner gap totals 30
 * either way.
 */
package com.app.album.core.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of [spanCount] columns: [horizontal] pixels between columns, [vertical]
 * between rows, and with [includeEdge] the same gaps around the outside.
 */
class SpaceItemDecoration(
    private val spanCount: Int,
    private val horizontal: Int,
    private val vertical: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = horizontal - column * horizontal / spanCount
            outRect.right = (column + 1) * horizontal / spanCount
            // Only the first row gets a top gap; every row gets a bottom gap, so rows are spaced
            // and edged evenly.
            if (position < spanCount) outRect.top = vertical
            outRect.bottom = vertical
        } else {
            outRect.left = column * horizontal / spanCount
            outRect.right = horizontal - (column + 1) * horizontal / spanCount
            // Without edges, only rows after the first get a top gap, which leaves the outer
            // border bare.
            if (position >= spanCount) outRect.top = vertical
        }
    }
}
