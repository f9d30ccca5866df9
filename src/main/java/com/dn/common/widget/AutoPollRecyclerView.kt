/*
 * Scrolls itself through a Runnable that posts itself again: poll scrolls one step and reposts
 * while running is true. Every attach, visibility and touch callback updates its flag and then
 * calls updatePolling, which works out from the four flags whether polling should run. The loop is
 * started or stopped only when that answer changes.
 */
package com.dn.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that keeps scrolling by itself, a few pixels every frame, while it is attached
 * and shown (for a list that loops endlessly, such as a marquee of entries). A touch pauses it
 * and lifting the finger resumes it. Scrolling goes along the layout manager's axis.
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Whether polling is on; poll reads it, so a run already queued ends itself once this is
     * false.
     */
    private var running = false
    /** Own flag: isAttachedToWindow is still true inside onDetachedFromWindow. */
    private var attached = false
    private var touching = false
    /** Follows onWindowVisibilityChanged; true until told otherwise. */
    private var windowShown = true

    private val poll = object : Runnable {
        override fun run() {
            if (!running) return
            // On a vertical list this moves 2px per step, about 125px a second at one step every
            // 16ms.
            scrollBy(STEP, STEP)
            postDelayed(this, INTERVAL)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        updatePolling()
    }

    override fun onDetachedFromWindow() {
        // Cleared before super runs, so the queued poll is removed while the view is being
        // detached.
        attached = false
        updatePolling()
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        windowShown = visibility == VISIBLE
        updatePolling()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // isShown already covers the visibility of this view and its parents, so no flag is stored
        // here.
        updatePolling()
    }

    /** Watched here rather than in onTouchEvent, so a touch that lands on an item pauses too. */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> touching = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> touching = false
        }
        // Runs for every event, but only DOWN, UP, CANCEL and OUTSIDE change the result.
        updatePolling()
        return super.dispatchTouchEvent(ev)
    }

    /** Polls only while attached, shown (its window too) and not held by a finger. */
    private fun updatePolling() {
        val shouldRun = attached && isShown && windowShown && !touching
        if (shouldRun == running) return
        running = shouldRun
        // Removed before posting, so at most one poll is ever queued.
        removeCallbacks(poll)
        if (shouldRun) postDelayed(poll, INTERVAL)
    }

    private companion object {
        /** Pixels per step on each axis; the layout manager ignores the axis it cannot scroll. */
        const val STEP = 2
        /** About one frame. */
        const val INTERVAL = 16L
    }
}
