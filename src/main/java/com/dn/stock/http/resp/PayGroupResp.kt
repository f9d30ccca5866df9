/*
 * Gson fills these properties from the JSON keys in their annotations.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * popupGoods, agreement and list are nullable; callers must null-check them.
 */
data class PayGroupResp(
    @SerializedName("popup") val popup: Boolean,
    @SerializedName("open_pay") val openPay: Boolean,
    @SerializedName("popup_goods") val popupGoods: PayGoodsEntity?,
    @SerializedName("agreement") val agreement: Boolean?,
    @SerializedName("list") val list: List<PayGoodsEntity>?

)
