/*
 * Wraps one goods record as a home banner item.
 */
package home.entity

import com.dn.stock.http.resp.GoodsVo

data class HomeBannerEntity(val goodsEntity: GoodsVo)
