/*
 * Gson maps a JSON object into QueryOrderVo; every key equals its property name, and no field is
 * declared nullable.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * Integer fields use Int, or Long for platAppId and payGoodId, but totalAmount is kept as a
 * String, so callers must parse it before doing arithmetic; tradeStatus and agreementStatus stay
 * raw Int codes.
 */
data class QueryOrderVo(
    @SerializedName("appId")
    val appId: Int,
    @SerializedName("platAppId")
    val platAppId: Long,
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("innerOrder")
    val innerOrder: String,
    @SerializedName("platOrder")
    val platOrder: String,
    @SerializedName("tradeStatus")
    val tradeStatus: Int,
    @SerializedName("totalAmount")
    val totalAmount: String,
    @SerializedName("payGoodName")
    val payGoodName: String,
    @SerializedName("payGoodId")
    val payGoodId: Long,
    @SerializedName("payType")
    val payType: String,
    @SerializedName("debitMethod")
    val debitMethod: String,
    @SerializedName("innerAgreementNo")
    val innerAgreementNo: String,
    @SerializedName("platAgreementNo")
    val platAgreementNo: String,
    @SerializedName("agreementStatus")
    val agreementStatus: Int,
)
