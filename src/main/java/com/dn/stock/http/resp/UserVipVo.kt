/*
 * Describes a purchased pay good: its id and name, start and end times as Long values, and the
 * GoodsInventoryVo items it makes usable, all read by Gson.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class UserVipVo(
    @SerializedName("payGoodId") val payGoodId: Long,
    @SerializedName("payGoodName") val payGoodName: String,
    @SerializedName("startTime") val startTime: Long,
    @SerializedName("endTime") val endTime: Long,
    @SerializedName("usableGoods") val usableGoods: List<GoodsInventoryVo>
)
