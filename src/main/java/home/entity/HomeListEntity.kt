/*
 * Home list item of type 3: a titled section holding a list of goods records.
 */
package home.entity

import com.dn.stock.http.resp.GoodsVo
import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeListEntity(val title: String, val list: List<GoodsVo>) :
    MultiItemEntity {
    override val itemType: Int get() = 3
}
