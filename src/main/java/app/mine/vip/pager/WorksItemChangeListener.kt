package app.mine.vip.pager

import app.mine.vip.list.WorksViewModel
import com.dn.stock.http.req.CategoryTypeEnum
import app.paging.callback.PageDataObserver

class WorksItemChangeListener(private val fragment: WorksFragment2) : PageDataObserver {

    /**
     * Type 1 fetches images and any other type videos; count is passed before start, in
     * fetchWorksList's order.
     */
    override fun onRangeInserted(start: Int, count: Int) {
        (fragment.viewModel as WorksViewModel).fetchWorksList(
            if (fragment.type == 1) CategoryTypeEnum.IMAGE.typeStr else CategoryTypeEnum.VIDEO.typeStr,
            count,
            start
        )
    }

    override fun onItemsPrepended(index: Int, items: List<*>) {}
}
