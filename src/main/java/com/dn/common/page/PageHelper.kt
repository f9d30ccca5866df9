/*
 * Keeps the paging state between a request and its onPageLoaded: the current page number and
 * whether a refresh is in flight. refresh and loadMore move page and tell a callback which page to
 * fetch. onPageLoaded uses refreshing to choose between replacing and appending, and compares page
 * with the server's total to end paging. Only the last page asked for is remembered, so each
 * request must be answered by one onPageLoaded, in order.
 */
package com.dn.common.page

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.paging.PagingConfig
import app.paging.callback.PageDataCallback
import app.paging.callback.PageDataObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Pages a list through a server that numbers its pages from [PagingConfig.initialPage].
 *
 * The helper only asks for pages; fetching them is left to its callbacks. [refresh] asks
 * [refreshCallback] for the first page (onRangeInserted(page, pageSize)), [loadMore] asks
 * [loadMoreCallback] for the next one (onRangeChanged(page, pageSize)). The fetched items come
 * back through [onPageLoaded]: a first page replaces the adapter's list, a later page is
 * appended, and the refresh layout's spinner is finished. Once the last page is in, the layout
 * shows that there is no more data. The callbacks are dropped when [owner] is destroyed.
 */
class PageHelper<T>(
    owner: LifecycleOwner,
    private val refreshLayout: SmartRefreshLayout,
    private val adapter: BaseQuickAdapter<T, *>,
    private val config: PagingConfig<T>
) {
    /**
     * Null after the owner is destroyed, so any request made after that goes nowhere.
     */
    var refreshCallback: PageDataObserver<T>? = null
    var loadMoreCallback: PageDataCallback<T>? = null

    /** The page asked for last. */
    private var page = config.initialPage

    /** True from [refresh] until its page arrives, so that page replaces the list. */
    private var refreshing = false

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                refreshCallback = null
                loadMoreCallback = null
            }
        })
    }

    fun refresh() {
        page = config.initialPage
        refreshing = true
        // Re-opens load-more if an earlier last page had closed it.
        refreshLayout.setNoMoreData(false)
        refreshCallback?.onRangeInserted(page, config.pageSize)
    }

    fun loadMore() {
        // The page advances before the request, even with no callback set, so page counts
        // requests, not answers: from initialPage 1, two calls ask for pages 2 and then 3.
        page++
        loadMoreCallback?.onRangeChanged(page, config.pageSize)
    }

    /**
     * [pageTotal] is the number of pages the server has; [items] are the items of the page asked
     * for last.
     */
    fun onPageLoaded(pageTotal: Int, items: List<T>) {
        // With pageTotal 5, page 5 ends paging and page 4 does not. Only the page number decides,
        // so an empty last page still ends it.
        val last = page >= pageTotal
        if (refreshing) {
            refreshing = false
            // Replaces the whole list, so no item from before the refresh remains.
            adapter.setList(items)
            refreshLayout.finishRefresh()
            refreshCallback?.onItemsPrepended(0, items)
        } else {
            // Taken before addData, so it is the index where the new items start: 20 after a first
            // page of 20.
            val position = adapter.data.size
            adapter.addData(items)
            refreshLayout.finishLoadMore()
            loadMoreCallback?.onItemsInserted(position, items)
        }
        if (last) {
            refreshLayout.setNoMoreData(true)
        }
    }
}
