/*
 * Gson reads snake_case keys into camelCase properties (file_path becomes filePath), and uploadUrl
 * nests an UploadUrl object.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class PreSignUrlResp(
    @SerializedName(value = "file_path")
    val filePath: String,
    @SerializedName(value = "media_url")
    val mediaUrl: String,
    @SerializedName(value = "upload_url")
    val uploadUrl: UploadUrl,
)
