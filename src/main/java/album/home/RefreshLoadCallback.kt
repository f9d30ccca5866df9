/*
 * Shows a reloaded result in place of the current list. When the result is empty it clears
 * photoAdapter's data first, then resets preloadView's scroll state and smoothly scrolls back to
 * the top.
 */
package album.home

import com.app.album.core.entity.LocalMedia
import com.app.album.core.listener.MediaLoadListener

class RefreshLoadCallback(private val fragment: AlbumHomeFragment) :
    MediaLoadListener<LocalMedia>() {
    override fun onLoaded(result: ArrayList<LocalMedia>, isEnd: Boolean) {
        with(fragment) {
            if (requireActivity().isDestroyed) return
            binding.preloadView.setEnabledLoadMore(isEnd)
            if (result.size == 0) photoAdapter.dataList.clear()
            submitPhotoList(result)
            binding.preloadView.onScrolled(0, 0)
            binding.preloadView.smoothScrollToPosition(0)
        }
    }
}
