/*
 * Gson maps one JSON object into this type; each key equals its property name, and detail nests a
 * list of ProductVo entries.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class ProductTypeVo(
    @SerializedName("goodTypeId")
    val goodTypeId: String,
    @SerializedName("goodTypeName")
    val goodTypeName: String,
    @SerializedName("goodTypeCover")
    val goodTypeCover: String,
    @SerializedName("goodTypeDecr")
    val goodTypeDecr: String,
    @SerializedName("detail")
    val detail: List<ProductVo>
)
