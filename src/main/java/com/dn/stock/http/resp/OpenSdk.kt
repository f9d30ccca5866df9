/*
 * Gson fills these signed request fields from the JSON keys of the same names, all as strings
 * except timeStamp, which is a Long.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * package is a hard keyword in Kotlin, so the JSON key package is bound to packageValue.
 */
data class OpenSdk(
    @SerializedName("appId")
    val appId: String,
    @SerializedName("nonceStr")
    val nonceStr: String,
    @SerializedName("package")
    val packageValue: String,
    @SerializedName("partnerId")
    val partnerId: String,
    @SerializedName("prepayId")
    val prepayId: String,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("signType")
    val signType: String,
    @SerializedName("timeStamp")
    val timeStamp: Long
)
