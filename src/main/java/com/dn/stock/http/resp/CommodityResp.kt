/*
 * Gson model for a purchasable item, with a display tag, content and description, current and
 * original Float prices, a payment goods id and a cycle.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class CommodityResp (
    @SerializedName("tag")      val tag: String,
    @SerializedName("content")  val content: String,
    @SerializedName("desc")     val desc: String,
    @SerializedName("price")    val price: Float,
    @SerializedName("originPrice")  val originPrice: Float,
    @SerializedName("payGoodId")    val payGoodId: Long,
    @SerializedName("cycle")    val cycle: Int
    )
