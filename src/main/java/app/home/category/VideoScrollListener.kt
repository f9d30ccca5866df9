/*
 * Logs each RecyclerView scroll state change and posts the tab view model's flag from it: true
 * once scrolling stops, false while dragging or settling.
 */
package app.home.category

import androidx.recyclerview.widget.RecyclerView
import app.log2.LogManager

class VideoScrollListener(private val fragment: VideoTabFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val msg = when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> "滚动停止"
            RecyclerView.SCROLL_STATE_DRAGGING -> "正在拖动滚动"
            RecyclerView.SCROLL_STATE_SETTLING -> "正在惯性滚动"
            else -> return
        }
        LogManager.getTaggedLogger("vision:").logger.debug("", msg, null)

        // A drag, then a fling, then a stop posts false, false, true.
        val currentScrollState = newState == RecyclerView.SCROLL_STATE_IDLE
        if (currentScrollState) {
            fragment.viewModel.postFlag(true)
        } else {
            fragment.viewModel.postFlag(false)
        }
    }
}
