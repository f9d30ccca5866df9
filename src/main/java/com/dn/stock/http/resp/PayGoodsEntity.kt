/*
 * Describes one purchasable goods option read by Gson: its prices, display text, billing terms and
 * the pay types it accepts.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * Prices mix types: originPrice and salePrice are Double while firstPrice is Float. Only the last
 * two properties have defaults, and only showPrice may be null.
 */
data class PayGoodsEntity(
    @SerializedName("button")
    val button: String,
    @SerializedName("origin_price")
    val originPrice: Double,
    @SerializedName("pay_goods_id")
    val payGoodsID: Long,
    @SerializedName("sale_price")
    val salePrice: Double,
    @SerializedName("selling_point")
    val sellingPoint: String,
    @SerializedName("tips")
    val tips: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("debit_method")
    val debitMethod: String,
    @SerializedName("expiration_type")
    val expirationType: String,
    @SerializedName("first_price")
    val firstPrice: Float,
    @SerializedName("pay_types")
    val payTypes: List<String>,

    @SerializedName("feature")
    val feature: String = "",

    @SerializedName("show_price")
    val showPrice: String? = "",
)
