/*
 * Drives paging from scrolling. onScrolled asks reachedBottom whether the last visible item is in
 * the final rows and then calls the preload listener's loadMore; inTheBottom makes a downward
 * scroll that stays at the bottom ask only once. The same callback and onScrollStateChanged feed
 * notifyScrollSpeed, which reports fast and slow scrolling through the paused flag. No preload
 * happens until setEnabledLoadMore(true).
 */
package com.dn.album.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.album.core.widget.listener.IPreloadLoader
import com.app.album.core.widget.listener.ScrollStateListener
import kotlin.math.abs

/**
 * A RecyclerView that asks for the next page before the end is reached: once the last visible
 * row is within one row of the last, the preload listener's loadMore runs (only while load-more
 * is enabled, which it is not at first). A scroll that stays at the bottom asks once; a call of
 * onScrolled with dy 0 (a layout pass, or a caller re-checking after a short page) clears that,
 * and the next one asks again.
 *
 * The scroll state listener hears onPause when a scroll step reaches [FAST_SCROLL] pixels and
 * onResume when steps get slower again or the list comes to rest, each only on a change.
 *
 * Works with LinearLayoutManager and GridLayoutManager; other layout managers never preload.
 */
class RecyclerPreloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var loadMoreEnabled = false
    /**
     * Set after a downward scroll asks near the bottom; cleared when the list leaves the bottom
     * rows or onScrolled sees dy 0.
     */
    private var inTheBottom = false
    /**
     * The speed last reported to the state listener, so each change is reported once.
     */
    private var paused = false
    private var preloadListener: IPreloadLoader? = null
    private var scrollStateListener: ScrollStateListener? = null

    val isEnabledLoadMore: Boolean
        get() = loadMoreEnabled

    fun setEnabledLoadMore(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    fun setOnRecyclerViewPreloadListener(listener: IPreloadLoader?) {
        preloadListener = listener
    }

    fun setOnRecyclerViewScrollStateListener(listener: ScrollStateListener?) {
        scrollStateListener = listener
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val loader = preloadListener
        if (loader != null && loadMoreEnabled) {
            // Three cases: away from the bottom clears the flag, at the bottom without the flag
            // asks for more, and at the bottom with the flag asks nothing unless dy is 0, which
            // only re-arms it.
            if (!reachedBottom()) {
                inTheBottom = false
            } else if (!inTheBottom) {
                loader.loadMore()
                // Only a downward step sets the flag, so calls with dy 0 or upward steps at the
                // bottom keep asking on every call.
                if (dy > 0) inTheBottom = true
            } else if (dy == 0) {
                inTheBottom = false
            }
        }
        // Runs even when there is no preload listener or load-more is off. For example, dy -200
        // counts as fast and dy 149 does not.
        notifyScrollSpeed(abs(dy) >= FAST_SCROLL)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Idle always counts as slow, so a fling whose last step was fast still ends with
        // onResume.
        if (state == SCROLL_STATE_IDLE) notifyScrollSpeed(false)
    }

    private fun reachedBottom(): Boolean {
        // GridLayoutManager extends LinearLayoutManager, so both pass this cast; any other
        // manager, or no adapter, never counts as the bottom.
        val manager = layoutManager as? LinearLayoutManager ?: return false
        val itemCount = adapter?.itemCount ?: return false
        // With one column the span is 1, so among 10 items only position 9 reaches 10 - 1. With
        // more columns, integer division turns positions into rows.
        val span = (manager as? GridLayoutManager)?.spanCount ?: 1
        val lastVisible = manager.findLastVisibleItemPosition()
        // NO_POSITION comes back when nothing is laid out, for example with an empty list.
        if (lastVisible == NO_POSITION) return false
        // Rows counted as in the original PictureSelector view: 61 items in 3 columns are 20
        // rows, and item 57 (row 19) already counts as reaching the bottom.
        return lastVisible / span >= itemCount / span - BOTTOM_ROWS
    }

    private fun notifyScrollSpeed(fast: Boolean) {
        val listener = scrollStateListener ?: return
        // Only a change of speed reaches the listener: a run of fast steps gives one onPause.
        if (fast == paused) return
        paused = fast
        if (fast) listener.onPause() else listener.onResume()
    }

    private companion object {
        /** How many rows before the last one a preload starts. */
        const val BOTTOM_ROWS = 1

        /** Pixels per scroll step from which scrolling counts as fast. */
        const val FAST_SCROLL = 150
    }
}
