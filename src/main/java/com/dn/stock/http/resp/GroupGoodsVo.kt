/*
 * Holds one titled group of goods entries read from the data_list key.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class GroupGoodsVo(
    @SerializedName("title")
    val title: String,
    @SerializedName("data_list")
    val dataList:List<GoodsVo>
)
