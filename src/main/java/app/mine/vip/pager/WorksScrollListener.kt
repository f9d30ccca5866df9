/*
 * Load-more callback for the PageHelper of WorksFragment2. onRangeChanged fetches the given range
 * from WorksViewModel, asking for images for type 1 and videos otherwise. onItemsInserted builds a
 * check that matches the list's layout manager, passing the adapter's current item count. It posts
 * that check to run 50 ms later on the RecyclerView. If the check passes true to its lambda,
 * load-more is switched off for content that doesn't fill the screen. Any other layout manager
 * gets no check.
 */
package app.mine.vip.pager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.WorksListBaseBinding
import app.mine.vip.list.WorksViewModel
import com.dn.stock.http.req.CategoryTypeEnum
import app.paging.LinearFullCheck
import app.paging.StaggeredFullCheck
import app.paging.callback.PageDataCallback
import com.dn.stock.http.resp.WorksResp
import kotlin.jvm.internal.Ref

class WorksScrollListener(private val fragment: WorksFragment2) : PageDataCallback<WorksResp> {

    override fun onRangeChanged(start: Int, count: Int) {
        (fragment.viewModel as WorksViewModel).fetchWorksList(
            if (fragment.type == 1) CategoryTypeEnum.IMAGE.typeStr else CategoryTypeEnum.VIDEO.typeStr,
            start,
            count
        )
    }

    override fun onItemsInserted(index: Int, items: List<WorksResp>) {
        val recyclerView = (fragment.binding as WorksListBaseBinding).worksList
        val disableRefresh = Ref.BooleanRef()
        val count = fragment.adapter.itemCount
        val postRunnable: Runnable? = when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> {
                LinearFullCheck(layoutManager, count, disableRefresh) {
                    (fragment.binding as WorksListBaseBinding).run {
                        // setEnableLoadMoreWhenContentNotFull(false) runs only when the check passes true.
                        if (!it) {
                            return@run
                        }
                        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
                    }
                }
            }

            is StaggeredGridLayoutManager -> {
                StaggeredFullCheck(layoutManager, count, disableRefresh) {
                    if (!it)
                        return@StaggeredFullCheck Unit
                    (fragment.binding as WorksListBaseBinding).refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
                }
            }

            else -> null
        }
        postRunnable?.run {
            // The check runs on the main thread at least 50 ms later, after this call has
            // returned.
            recyclerView.postDelayed(this, 50)
        }
    }
}
