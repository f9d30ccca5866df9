package com.app.album.core.widget.listener

/**
 * Told by RecyclerPreloadView when its list nears the end and load-more is on.
 */
interface IPreloadLoader {
    /** Loads the next page. */
    fun loadMore()
}
