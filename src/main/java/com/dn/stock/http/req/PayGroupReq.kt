/*
 * Request body carrying the integer id of a pay group.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class PayGroupReq(
    @SerializedName("id")
    val id: Int
): BaseReq()
