/*
 * Paging callback for the tab list: changed ranges go to the fragment's loadVideos, and each
 * insertion posts a full-check runnable chosen by layout manager type, given an InsertCallback
 * that turns off load-more-when-not-full on a true result.
 */
package app.home.category

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.ListBindingBase
import app.paging.LinearFullCheck
import app.paging.StaggeredFullCheck
import app.paging.callback.PageDataCallback
import kotlin.jvm.internal.Ref

internal class VideoLoadListener(private val fragment: VideoTabFragment) : PageDataCallback<Any> {
    override fun onRangeChanged(startPosition: Int, endPosition: Int) {
        fragment.loadVideos(startPosition, endPosition)
    }

    override fun onItemsInserted(startPosition: Int, items: List<Any>) {
        with((fragment.mBinding as ListBindingBase).recyclerView) {
            // Item count is read now, before the delay.
            val size = fragment.adapter.itemCount
            val callback = InsertCallback(fragment)
            val full = Ref.BooleanRef()
            // Any layout manager besides linear or staggered grid schedules no check.
            val runnable = when (val manager = layoutManager) {
                is LinearLayoutManager -> LinearFullCheck(manager, size, full, callback)
                is StaggeredGridLayoutManager -> StaggeredFullCheck(manager, size, full, callback)
                else -> return
            }
            // Runs on the RecyclerView's message queue at least 50 ms after this call returns.
            postDelayed(runnable, 50L)
        }
    }

    class InsertCallback(private val fragment: VideoTabFragment) : (Boolean) -> Unit {
        override fun invoke(full: Boolean) {
            if (full) {
                (fragment.mBinding as ListBindingBase).refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            }
        }
    }
}
