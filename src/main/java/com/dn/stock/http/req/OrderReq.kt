/*
 * Order request naming the pay goods id, the payment method and a return URL.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class OrderReq(
    @SerializedName("payGoodId")
    val payGoodId: Long,
    @SerializedName("payMethod")
    val payMethod: String,
    @SerializedName("returnUrl")
    val returnUrl: String
): BaseReq()
