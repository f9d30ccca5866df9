package com.app.album.core.widget.listener

/**
 * Told by RecyclerPreloadView when scrolling turns fast or slow again, e.g. to pause image loads
 * during a fling.
 */
interface ScrollStateListener {
    /** Scrolling went fast. */
    fun onPause()

    /** Scrolling slowed down or stopped. */
    fun onResume()
}
