/*
 * Request body listing the numeric goods ids to look up together.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class GoodsSearchReq(
    @SerializedName("ids")
    val ids: List<Long>
): BaseReq()
