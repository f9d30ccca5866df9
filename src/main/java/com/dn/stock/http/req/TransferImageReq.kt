/*
 * Request body pairing an app goods id with an input string and its source label.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class TransferImageReq(
    @SerializedName("app_goods_id")
    val app_goods_id: String,
    @SerializedName("input")
    val input: String,
    @SerializedName("input_source")
    val input_source: String
) : BaseReq()
