/*
 * Sets the gaps between items in the four-column category grid, leaving no outer gap at the left
 * and right edges.
 */
package e.l.f.o.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.util.dp

internal class ItemSpacingDecoration() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val param = view.layoutParams as GridLayoutManager.LayoutParams
        val spanSize = param.spanSize

        when {
            param.spanIndex == 0 -> {
                outRect.left = 0.dp
                outRect.right = 4.dp
            }

            // An item ends at the last column when it starts there, or when it has span size 2 and
            // starts at index 2, covering columns 2 and 3.
            param.spanIndex == 3 || (spanSize == 2 && param.spanIndex == 2) -> {
                outRect.left = 4.dp
                outRect.right = 0.dp
            }

            else -> {
                outRect.left = 4.dp
                outRect.right = 4.dp
            }
        }

        outRect.bottom = 6.dp
    }
}
