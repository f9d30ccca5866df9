/*
 * Request body identifying one goods entry by its numeric app_goods_id.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class GoodsReq(
    @SerializedName("app_goods_id")
    val app_goods_id: Long
): BaseReq()
