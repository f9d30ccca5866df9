package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * @ProjectName: Stock
 * @FileName: com.dn.stock.http.resp.GoodsResp.kt
 * @Description: 商品清单
 */
data class GoodsResp(
    // 商品id
    @SerializedName(value = "app_goods_id") val appGoodsId: Long,
    // 商品名称
    @SerializedName(value = "name") val name: String,
    // 商品图标地址
    @SerializedName(value = "icon_url") val iconUrl: String
)
