/*
 * Turns a tap on a liked item into navigation. It switches the shared StockState to video and
 * stores a CategoryLabelVo built from the tapped entity's goods fields, with an empty last field.
 * It then opens the album home route using the fragment's context.
 */
package app.mine.vip.pager

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.db.entity.LikedEntity
import app.stock.model.StockState
import com.dn.stock.http.resp.CategoryLabelVo
import app.Router

/**
 * 收藏列表点击事件
 */
class LikedItemClickListener(private val fragment: LikedFragment) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Assumes every adapter item is a LikedEntity; any other type throws here.
        val item = (adapter.data[position] as LikedEntity)
        StockState.updateMediaType(StockState.MediaType.Video)
        StockState.categoryLabel = CategoryLabelVo(
            item.goodsId,
            item.goodsName,
            item.goodsCover,
            item.goodsIcon,
            item.goodsLabel,
            ""
        )
        Router.navigate(fragment.requireContext(), "/id_album/home")
    }
}
