package app.mine.vip.pager

import app.mine.vip.list.WorksViewModel
import com.dn.stock.http.req.CategoryTypeEnum
import app.paging.callback.PageDataObserver
import com.dn.stock.http.resp.WorksResp

class WorksItemChangeListener(private val fragment: WorksFragment2) : PageDataObserver<WorksResp> {

    /**
     * Type 1 fetches images and any other type videos; PageHelper passes the page as start and the
     * page size as count, which fetchWorksList takes in that order.
     */
    override fun onRangeInserted(start: Int, count: Int) {
        (fragment.viewModel as WorksViewModel).fetchWorksList(
            if (fragment.type == 1) CategoryTypeEnum.IMAGE.typeStr else CategoryTypeEnum.VIDEO.typeStr,
            start,
            count
        )
    }

    override fun onItemsPrepended(index: Int, items: List<WorksResp>) {}
}
