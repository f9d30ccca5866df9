/*
 * Splits ProductTypeVo entries into two lists, one of basic image types and one of face-fusion
 * types.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class TabTypeVo(
	@SerializedName("basicImageList") val basicImageList: List<ProductTypeVo>,
	@SerializedName("faceFusionList") val faceFusionList: List<ProductTypeVo>
)
