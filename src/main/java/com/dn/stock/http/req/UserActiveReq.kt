/*
 * Device and app description sent as a request body, each property keyed by its own name.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

/**
 * All twelve fields are required; os_version_code, ver and p_id go out as JSON numbers.
 */
data class UserActiveReq(
    @SerializedName("brand") val brand: String,
    @SerializedName("model") val model: String,
    @SerializedName("os_type") val os_type: String,
    @SerializedName("os_version_code") val os_version_code: Int,
    @SerializedName("language") val language: String,
    @SerializedName("region") val region: String,
    @SerializedName("device_type") val device_type: String,
    @SerializedName("device_id") val device_id: String,
    @SerializedName("oaid") val oaid: String,
    @SerializedName("ver") val ver: Int,
    @SerializedName("p_id") val p_id: Int,
    @SerializedName("cha") val cha: String
) : BaseReq()
