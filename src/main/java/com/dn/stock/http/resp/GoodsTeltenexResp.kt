package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * @ProjectName: Stock
 * @ClassName: GoodsTeltenexResp
 * @Description: 商品归属信息
 */
data class GoodsTeltenexResp(
    @SerializedName(value = "id")
    val id: Long,
    // 商品名称
    @SerializedName(value = "name")
    val name: String,
    // 商品封面地址
    @SerializedName(value = "cover_url")
    val coverUrl: String,
    // 商品图标地址
    @SerializedName(value = "icon_url")
    val iconUrl: String,
    // 商品标签
    @SerializedName(value = "tags")
    val tags: String,
    // 是否免费
    @SerializedName(value = "free")
    val free: Boolean,
    // 静态展示地址
    @SerializedName(value = "display_url")
    val displayUrl: String
)
