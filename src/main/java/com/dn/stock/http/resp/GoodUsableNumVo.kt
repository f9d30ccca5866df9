/*
 * Gson model for a user's VIP entries, tagged with an app id and a uid.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class GoodUsableNumVo(
    @SerializedName(value = "appId") val appId: Int,
    @SerializedName(value = "uid") val uid: Long,
    @SerializedName(value = "vipList") val vipList: List<UserVipVo>
)
