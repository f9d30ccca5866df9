/*
 * Handles a tap on a works item. It caches the tapped WorksResp in TimedCache under "common_data".
 * It sets StockState's media type from the host WorksFragment2's type, where 1 means picture and
 * any other value means video. It then opens the result page route.
 */
package app.mine.vip.pager

import android.view.View
import app.common.TimedCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.stock.model.StockState
import com.dn.stock.http.resp.WorksResp
import app.Router

/**
 * 作品列表点击事件
 */
class WorksItemClickListener(private val fragment: WorksFragment2) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as WorksResp
        TimedCache.instance.put("common_data", item)
        val type = fragment.type
        StockState.updateMediaType(
            if (type == 1) {
                StockState.MediaType.Picture
            } else {
                StockState.MediaType.Video
            }
        )
        Router.navigate(fragment.requireContext(), "/pic_result/page")
    }
}
