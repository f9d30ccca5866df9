/*
 * Handles each page that loadMore asks for. It sets preloadView's load-more flag from isEnd and
 * drops items already shown in photoAdapter. It appends what is left as one inserted range, or
 * asks for the next page when nothing new remains.
 */
package album.home

import com.app.album.core.entity.LocalMedia
import com.app.album.core.listener.MediaLoadListener

class MediaLoadCallback(private val fragment: AlbumHomeFragment) :
    MediaLoadListener<LocalMedia>() {
    override fun onLoaded(result: ArrayList<LocalMedia>, isEnd: Boolean) {
        // This is a cast, not a copy, so the removals below shrink the loader's result list
        // itself.
        val waitAddList = result as MutableList<LocalMedia>
        with(fragment) {
            if (requireActivity().isDestroyed) return
            binding.preloadView.setEnabledLoadMore(isEnd)
            if (binding.preloadView.isEnabledLoadMore) {
                // 新的列表中可能存在旧列表中同样的数据，在这里做一下判断，过滤重复数据
                try {
                    config.al.apply {
                        // Uses the fragment's lock. The duplicate test relies on LocalMedia
                        // equality through contains, which is a linear scan per item.
                        synchronized(lock) {
                            val it = waitAddList.iterator()
                            while (it.hasNext()) {
                                if (photoAdapter.dataList.contains(it.next())) {
                                    it.remove()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (waitAddList.size > 0) {
                    val lastItemPosition: Int = photoAdapter.dataList.size
                    photoAdapter.dataList.addAll(waitAddList)
                    photoAdapter.notifyItemRangeInserted(
                        lastItemPosition, waitAddList.size
                    )
                } else {
                    // When every item was a duplicate, the next page is requested at once. This
                    // repeats while load-more stays on.
                    loadMore()
                }
                // Fewer than 10 new items calls onScrolled with the current offsets, so
                // preloadView gets a scroll event without the user scrolling.
                if (waitAddList.size < 10) {
                    binding.preloadView.onScrolled(
                        binding.preloadView.scrollX,
                        binding.preloadView.scrollY
                    )
                }
            }
        }
    }
}
