package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * @ProjectName: Stock
 * @ClassName: GoodsSearchResp
 * @Description: 服务购买记录
 */
data class GoodsSearchResp(
    @SerializedName(value = "current")
    val current: Long,
    @SerializedName(value = "pages")
    val pages: Long,
    @SerializedName(value = "records")
    val records: List<GoodsRecordVo>,
    @SerializedName(value = "size")
    val size: Long,
    @SerializedName(value = "total")
    val total: Long
)
