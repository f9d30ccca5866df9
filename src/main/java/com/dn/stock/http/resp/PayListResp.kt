/*
 * Gson reads the JSON key list into a list of GoodsRecordVo.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class PayListResp(
    @SerializedName("list") val list: List<GoodsRecordVo>
)
