/*
 * Request body with a single type string, serialized under "type".
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class WorksReq(
    @SerializedName("type")
    val type: String
) : BaseReq()
