/*
 * Pairs Content-Type and User-Agent values, keyed under those exact header names.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class SignedHeader(
    @SerializedName("Content-Type") val contentType: String,
    @SerializedName("User-Agent") val userAgent: String
)
