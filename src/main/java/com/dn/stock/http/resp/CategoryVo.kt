/*
 * Gson model for one category label with its goods id, name, icon, video, description and file
 * tags.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class CategoryVo (
    @SerializedName(value = "appGoodsId") val appGoodsId: Long,
    @SerializedName(value = "goodLabel") val goodLabel: String,
    @SerializedName(value = "labelName") val labelName: String,
    @SerializedName(value = "labelIcon") val labelIcon: String,
    @SerializedName(value = "labelVideo") val labelVideo: String,
    @SerializedName(value = "labelDecr") val labelDecr : String,
    @SerializedName(value = "fileTags") val fileTags : String,
    val labelCover: Int,
    val labelEffect: Int
)
