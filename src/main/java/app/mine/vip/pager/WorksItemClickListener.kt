package app.mine.vip.pager

import android.view.View
import app.common.TimedCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.stock.model.StockState
import com.dn.stock.http.resp.WorksResp
import e.o.a.a.i.t.i.e_2

/**
 * 作品列表点击事件
 */
class WorksItemClickListener(private val fragment: WorksFragment2) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as WorksResp
        // The clicked item travels through TimedCache under "common_data" rather than as a route
        // argument.
        TimedCache.get().put("common_data", item)
        val type = fragment.getType()
        // Type 1 opens as picture; every other type, including 2, opens as video.
        StockState.setMediaType(
            if (type == 1) {
                StockState.MediaType.Picture
            } else {
                StockState.MediaType.Video
            }
        )
        e_2.T1(fragment.requireContext(), "/pic_result/page")
    }
}
