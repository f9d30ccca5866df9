package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * @ProjectName: Stock
 * @ClassName: GoodsInventoryVo
 * @Description: 商品充值余额
 */
data class GoodsInventoryVo (

    // 商品Id
    @SerializedName(value = "goodId")
    val goodId: Long,

    // 可用数量
    @SerializedName(value = "usableNum")
    var usableNum: Long,
)
