/*
 * Holds one service entry as Gson maps it from JSON, and is the item type of the records list in
 * GoodsSearchResp. Fields without SerializedName (id, name, tag) are matched by their Kotlin
 * property names. Its one method works only from firstPrice.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * @ProjectName: Stock
 * @FileName: com.dn.stock.http.resp.GoodsRecordVo.kt
 * @Description: 服务记录
 */
data class GoodsRecordVo(
    //服务扣费方式
    @SerializedName(value = "debit_method")
    val debitMethod: String,
    //有效期类型
    @SerializedName(value = "expiration_type")
    val expirationType: String,
    //首次签收单价
    @SerializedName(value = "first_price")
    val firstPrice: Float,
    val id: Long,
    //服务名称
    val name: String,

    @SerializedName(value = "origin_price")
    val originPrice: Float,
    //支持的支付方式
    @SerializedName(value = "pay_types")
    val payTypes: List<String>,
    //后续签收单价
    @SerializedName(value = "per_day_price")
    val perDayPrice: Float,
    //标签
    val tag: String,
    //试用天数
    @SerializedName(value = "trial_days")
    val trialDays: Int,
    //服务类型
    @SerializedName(value = "type")
    val type: String,
    //单位价格
    @SerializedName(value = "unit_price")
    val unitPrice: Float
){
    /**
     * Uses exact float equality, so a first_price of 0 or 0.0 gives true, while any nonzero amount
     * such as 0.01 gives false.
     */
    fun isSignFirst(): Boolean {
        //首次价格为0
        return this.firstPrice == 0f
    }
}
