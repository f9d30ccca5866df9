/*
 * Request body identifying one goods item by its string id.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class GoodsInfoReq(
    @SerializedName("id") val id: String
): BaseReq()
