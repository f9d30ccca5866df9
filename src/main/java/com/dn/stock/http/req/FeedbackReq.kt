/*
 * Feedback request body with a numeric category, a related order id, the message content and a
 * contact phone.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class FeedbackReq(
    @SerializedName("category")
    val category: Int,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("phone")
    val phone: String
): BaseReq()
