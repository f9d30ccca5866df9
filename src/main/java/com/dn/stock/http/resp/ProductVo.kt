/*
 * Gson maps a JSON object with five string keys, each named as its property, into ProductVo;
 * ProductTypeVo nests these under detail.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class ProductVo(
    @SerializedName("goodId")
    val goodId: String,
    @SerializedName("goodName")
    val goodName: String,
    @SerializedName("goodCover")
    val goodCover: String,
    @SerializedName("goodIcon")
    val goodIcon: String,
    @SerializedName("goodLabel")
    val goodLabel: String,
)
