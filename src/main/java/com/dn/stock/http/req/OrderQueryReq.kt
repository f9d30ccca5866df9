/*
 * Request body carrying the innerOrder identifier of an order to query.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class OrderQueryReq(
    @SerializedName("innerOrder")
    val innerOrder: String
): BaseReq()
