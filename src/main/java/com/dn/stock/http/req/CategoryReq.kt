/*
 * Request body carrying a category type string, serialized through BaseReq.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class CategoryReq(
    @SerializedName("type")
    val type: String
): BaseReq() {}
