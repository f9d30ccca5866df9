/*
 * Gson maps one goods entry from JSON snake_case keys, such as app_goods_id and click_url, onto
 * camelCase Kotlin properties.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * labelDesc keeps its camelCase JSON key, unlike the snake_case names around it.
 */
data class GoodsVo(
    @SerializedName("app_goods_id")
    val appGoodsId: Long,
    @SerializedName("app_goods_type")
    val appGoodsType: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("labelDesc")
    val labelDesc: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("click_url")
    val clickUrl: String,
    @SerializedName("action")
    val action: String
)
