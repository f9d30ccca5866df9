/*
 * Sets each cell's offsets from its adapter position alone: the column is the position modulo the
 * span count, and the first row is every position below the span count. RecyclerView asks for
 * these offsets for each child as it lays out the list.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of [spacing] px between the cells of a grid; the column count comes from the list's
 * GridLayoutManager. With [includeEdge] the outer edges of the grid get the same gap too, without
 * it the cells touch the list's edges.
 */
class GridSpacingDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Assumes the list uses a GridLayoutManager; any other manager fails this cast.
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        // Each column gives up the same share of the gaps, so all cells keep one width: with 3
        // columns and 12 px, no edges, the columns get (0, 8), (4, 4) and (8, 0) px left and right.
        if (includeEdge) {
            // With edges the shares shift: 3 columns and 12 px give left and right offsets of (12,
            // 4), (8, 8) and (4, 12), so each inner gap still sums to 12 and both outer edges get
            // 12.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // The first row also gets the gap above it.
            if (position < spanCount) {
                outRect.top = spacing
            }
            // Every row gets the gap below it, so the last row also ends with one.
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Every row but the first gets the gap above it.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
