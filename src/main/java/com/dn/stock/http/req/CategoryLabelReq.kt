/*
 * Request body carrying a single label, serialized through BaseReq's ofRequestBody.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class CategoryLabelReq(
    @SerializedName("label")
    val label: String
): BaseReq()
