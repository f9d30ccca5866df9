package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * @ProjectName: Stock
 * @FileName: com.dn.stock.http.resp.GoodsInfoResp.kt
 * @Description: 商品详情
 */
data class GoodsInfoResp(
    // 商品id
    @SerializedName(value = "id")
    val id: Long,
    // 商品名称
    @SerializedName(value = "name")
    val name: String,
    // 商品封面地址
    @SerializedName(value = "cover_url")
    val coverUrl: String,
    // 静态展示地址
    @SerializedName(value = "display_url")
    val displayUrl: String,
)
