/*
 * Wraps one purchasable goods item, with Gson field names for each property and flags derived from
 * the raw strings and first price. The companion factory converts a PayGoodsEntity response into
 * this type. It keeps only the payment types it recognises as Channel objects and preselects the
 * first of them.
 */
package app.vip.commodity

import app.share.channel.Channel
import com.dn.stock.http.resp.PayGoodsEntity
import com.google.gson.annotations.SerializedName

/**
 * 商品信息.
 */
data class CommodityEntity(
        @SerializedName("payGoodId") val payGoodId: Long,
        @SerializedName("name") val name: String, // 商品名字
        @SerializedName("tag") val tag: String,
        @SerializedName("content") val content: String, // 商品描述简称
        @SerializedName("desc") val desc: String, // 商品信息描述
        @SerializedName("btnTxt") val btnTxt: String, // 按钮
        @SerializedName("price") val price: Float, // 售价
        @SerializedName("originPrice") private val originPrice: Float, // 原价
        @SerializedName("originPriceTxt") val originPriceTxt: String, // 原价
        @SerializedName("first_price") val firstPrice: Float, // 首次价格
        @SerializedName("expiration_type") val expirationType: String, // 订阅类型 permanent-永久
        @SerializedName("debit_method") val debitMethod: String, // 扣费方式，disposable-一次性扣费
        @SerializedName("pay_types") val payTypes: List<Channel>, // 支付方式
        @SerializedName("feature") val feature: String, //商品打标信息
        @SerializedName("show_price") val showPrice: String, // 自定义价格
        @SerializedName("pay_type_sel") var payTypeSel: Channel, // 支付方式
) {
    /**
     * True only for an exact, case-sensitive match on "disposable"; any other debit method reads
     * as false.
     */
    val isDisposable: Boolean get() = debitMethod == "disposable"
    val isPermanent: Boolean get() = expirationType == "permanent"
    /**
     * Exact float comparison, so a first price of 0.01 still counts as not free.
     */
    val isFree: Boolean get() = firstPrice == 0f

    companion object {

        @JvmStatic
        fun fromEntity(
                entity: PayGoodsEntity
        ): CommodityEntity {
            val payTypes = mutableListOf<Channel>()
            // Only the exact strings "wechat" and "Alipay" become channels; anything else, such as
            // "alipay", is silently dropped.
            entity.payTypes.forEach {
                if (it == "wechat") {
                    payTypes.add(Channel.WechatChannel)
                } else if (it == "Alipay") {
                    payTypes.add(Channel.AliChannel)
                }
            }
            // payTypeSel takes payTypes.first(), so a response with no recognised payment type
            // throws NoSuchElementException here. Both name and content come from title.
            // originPriceTxt embeds the unconverted originPrice after the "原价￥" prefix.
            return CommodityEntity(
                    payGoodId = entity.payGoodsID,
                    name = entity.title,
                    content = entity.title,
                    desc = entity.tips,
                    btnTxt = entity.button,
                    price = entity.salePrice.toFloat(),
                    firstPrice = entity.firstPrice,
                    originPrice = entity.originPrice.toFloat(),
                    originPriceTxt = "原价￥${entity.originPrice}",
                    expirationType = entity.expirationType,
                    debitMethod = entity.debitMethod,
                    payTypes = payTypes,
                    payTypeSel = payTypes.first(),
                    feature = entity.feature,
                    tag = entity.sellingPoint,
                    showPrice = entity.showPrice ?: ""
            )
        }
    }
}
