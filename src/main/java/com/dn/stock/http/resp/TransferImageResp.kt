/*
 * Holds an image URL and a numeric task id, read from the snake-case key task_id.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class TransferImageResp(
    @SerializedName("url") val url: String,
    @SerializedName("task_id") val taskId: Long
)
