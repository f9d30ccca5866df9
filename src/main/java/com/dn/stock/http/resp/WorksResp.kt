/*
 * One work record read by Gson; only appId is numeric, while goodId, workType, workLink and
 * workDate stay raw strings.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class WorksResp(
    @SerializedName("appId") val appId: Int,
    @SerializedName("goodId") val goodId: String,
    @SerializedName("workType") val workType: String,
    @SerializedName("workLink") val workLink: String,
    @SerializedName("workDate") val workDate: String
)
