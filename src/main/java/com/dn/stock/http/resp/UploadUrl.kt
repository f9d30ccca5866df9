/*
 * Pairs a signed URL with its SignedHeader, which Gson reads from capitalized JSON keys.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class UploadUrl(
    @SerializedName("SignedUrl") val signedUrl: String,
    @SerializedName("SignedHeader") val signedHeader: SignedHeader
)
