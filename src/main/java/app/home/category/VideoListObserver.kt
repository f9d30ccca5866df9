/*
 * Paging observer that hands each inserted range, as start position and item count, to the tab
 * fragment's loadVideos; prepends do nothing.
 */
package app.home.category

import app.paging.callback.PageDataObserver

internal class VideoListObserver(private val fragment: VideoTabFragment) : PageDataObserver<Any> {
    override fun onItemsPrepended(startPosition: Int, items: List<Any>) {
    }

    override fun onRangeInserted(startPosition: Int, itemCount: Int) {
        fragment.loadVideos(startPosition, itemCount)
    }
}
