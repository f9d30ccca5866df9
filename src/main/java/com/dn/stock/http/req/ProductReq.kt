/*
 * Request body carrying one appId, serialized by Gson under "appId".
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class ProductReq(
    @SerializedName("appId") val appId: String
) : BaseReq()
