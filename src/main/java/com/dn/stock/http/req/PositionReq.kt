/*
 * Request body carrying a position string, serialized through BaseReq.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class PositionReq(
    @SerializedName("position")
    val position: String
): BaseReq()
