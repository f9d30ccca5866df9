/*
 * Describes a created payment order: trade number, inner agreement number, amount held as a
 * string, and an order string.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * Only openSdk is nullable and has a default of null, so Kotlin callers may omit it when
 * constructing.
 */
data class UnifiedOrderVo(
	@SerializedName("outTradeNo")
	val outTradeNo: String,
	/**
	 * 用户协议号
	 */
	@SerializedName("innerAgreementNo")
	val innerAgreementNo: String,
	@SerializedName("amount")
	val amount: String,
	@SerializedName("orderStr")
	val orderStr: String,
	@SerializedName("openSdk")
	val openSdk: OpenSdk? = null
)
