/*
 * Gson model for a labelled goods entry with an id, a name, optional cover, icon and label, and an
 * action string.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class CategoryLabelVo (
    @SerializedName(value = "goodId", alternate = ["app_goods_id"])
    val goodId: String,
    @SerializedName(value = "goodName", alternate = ["name"])
    val goodName: String,
    @SerializedName(value = "goodCover", alternate = ["cover_url"])
    val goodCover: String?,
    @SerializedName(value = "goodIcon", alternate = ["icon_url"])
    val goodIcon: String?,
    @SerializedName(value = "goodLabel")
    val goodLabel: String?,
    @SerializedName(value = "action")
    val action: String
)
