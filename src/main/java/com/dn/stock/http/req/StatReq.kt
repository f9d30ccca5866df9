/*
 * Event record sent as a request body; args may be null, and request_id defaults to the creation
 * time in milliseconds.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class StatReq(
    @SerializedName("event_type") val event_type: String,
    @SerializedName("event_name") val event_name: String,
    @SerializedName("args") val args: Map<String, Any>? = null,
    @SerializedName("request_id") val request_id: Long = System.currentTimeMillis()
) : BaseReq()
