/*
 * Carries a user's membership record in an app: start and end times, purchased good, origin, cycle
 * and order id.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so values can be reassigned after Gson fills them.
 */
data class QueryVipVo(
	@SerializedName("appId")
	var appId: Int,
	@SerializedName("uid")
	var uid: Long,
	@SerializedName("startTime")
	var startTime: Long,
	@SerializedName("endTime")
	var endTime: Long,
	@SerializedName("payGoodId")
	var payGoodId: Long,
	@SerializedName("payGoodName")
	var payGoodName: String,
	@SerializedName("origin")
	var origin: Int,
	@SerializedName("cycle")
	var cycle: Int,
	@SerializedName("orderId")
	var orderId: Long
)
