/*
 * Home list item of type 2 holding a list of goods, empty by default.
 */
package home.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dn.stock.http.resp.GoodsVo

class HomeFuncEntity(val list: List<GoodsVo> = emptyList()) : MultiItemEntity {
    override val itemType: Int get() = 2
}
