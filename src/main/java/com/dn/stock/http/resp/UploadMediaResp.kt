/*
 * Holds an upload authorization returned by the server, which Gson fills from the JSON keys named
 * in each @SerializedName; some properties are renamed from their keys, for example OSSAccessKeyId
 * becomes accessKeyId and dir becomes directory.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class UploadMediaResp(
    @SerializedName("key") val key: String,
    @SerializedName("name") val name: String,
    @SerializedName("OSSAccessKeyId") val accessKeyId: String,
    @SerializedName("policy") val policy: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("dir") val directory: String,
    @SerializedName("host") val host: String,
    @SerializedName("expire") val expire: String,
    @SerializedName("url") val url: String,
    @SerializedName("put_url") val putUrl: String
)
