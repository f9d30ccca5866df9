package home.entity

import com.dn.stock.http.resp.GoodsVo
import com.recycler.adapter.base.item.entity.MultiItem

/**
 * Item type 3: a titled section holding a list of goods, which may be empty.
 */
data class HomeListEntity(val title: String, val list: List<GoodsVo>) :
    MultiItem {
    override fun itemType(): Int = 3
}
