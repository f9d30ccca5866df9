/*
 * Request body carrying a file's name and its size as an Int.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class PreSignUrlReq(
    @SerializedName("file_name")
    val file_name: String,
    @SerializedName("file_size")
    val file_size: Int
): BaseReq()
