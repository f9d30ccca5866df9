package app.stock.track

import com.google.gson.annotations.SerializedName

/**
 * pay_method打点中的product_id_name对象值
 * */
data class SalePageIdInfo(
    @SerializedName("product_id")
    val product_id: Long,
    @SerializedName("product_id_name")
    val product_id_name: String,
    @SerializedName("first_price_yuan")
    val first_price_yuan: Float,
    @SerializedName("unit_price_yuan")
    val unit_price_yuan: Float,
    @SerializedName("debit_method")
    val debit_method: String,
    @SerializedName("expiration_type")
    val expiration_type: String
)
