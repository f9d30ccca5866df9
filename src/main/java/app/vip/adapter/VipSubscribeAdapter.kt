/*
 * Binds each CommodityEntity into a subscription product card and highlights the card at
 * selectedPosition. convert picks the charged price, shows either the feature text or a
 * struck-through original price, and fills the per-unit price from showPrice or from a computed
 * per-day value. selectedPosition is shared by convert and selectedItem; after changing it, rows
 * must be rebound for the highlight to move. The row at position 0 always gets its own colours,
 * tag background and fire icon.
 */
package app.vip.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import app.R
import app.databinding.ProductCardBinding
import app.vip.commodity.CommodityEntity

import java.math.BigDecimal

class VipSubscribeAdapter : BaseQuickAdapter<CommodityEntity, BaseDataBindingHolder<ProductCardBinding>>(R.layout.item_vip_subscribe) {

    var selectedPosition = 0 // 选中位置

    override fun convert(holder: BaseDataBindingHolder<ProductCardBinding>, item: CommodityEntity) {
        holder.dataBinding?.let { digit ->
            val isLifeTime = item.isPermanent //是否终身的标识
            // The first-purchase price is used only when it is above zero; e.g. firstPrice 0 and
            // price 30 gives 30.
            val cgPrice = if (item.firstPrice > 0) item.firstPrice else item.price
            digit.tag.text = item.tag
            digit.content.text = item.content //会员权益
            //首次购买价格显示，有特显示特显，无特显显示原价
            if (item.feature.isNullOrEmpty()) {
                digit.price.visibility = View.VISIBLE
                var p = if (isLifeTime) "无限期" else "￥$cgPrice" //是否终身，终身显示文本
                digit.price.text = p
                p = item.originPriceTxt
                val text = SpannableString(p)
                // The strike covers the whole text; an empty originPriceTxt gives a zero-length
                // span.
                text.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                digit.originPrice.text = text
            } else {
                digit.originPrice.text = item.feature
                digit.price.visibility = View.GONE
            }
            //根据价格阶梯显示原价格和现价
            if (item.showPrice.isNotEmpty()) {//判断是否需要显示阶梯，需要继续显示原价
                // "a/b" shows "a" and reveals the period unit because there are two parts; text
                // without a slash has one part and hides the unit.
                val s = item.showPrice.split("/")
                if (s.isNotEmpty()) digit.priceInUnit.text = s[0]
                digit.periodUnit.visibility = if (s.size == 2) View.VISIBLE else View.GONE
            } else {//不需要显示阶梯,根据基础对比去计算当前真实对比，永久标识不显示
                // Divides the price by the day count for expirationType, rounded half-up to one
                // decimal, e.g. 30 for "season" is 30/90 = 0.333, shown as "0.3". Unknown types
                // divide by 1, and lifetime items show the raw price.
                digit.priceInUnit.text = if (isLifeTime) item.price.toString() else cgPrice
                    .toString()
                    .toBigDecimal()
                    .divide(
                        when (item.expirationType) {
                            "week" -> 7
                            "season" -> 90
                            "year" -> 365
                            "permanent" -> 1
                            else -> 1
                        }.toBigDecimal(), 1, BigDecimal.ROUND_HALF_UP
                    )
                    .toString()
                digit.periodUnit.visibility = if (isLifeTime) View.GONE else View.VISIBLE//是否终身，终身不显示这个坨坨
            }
            //是否选择
            val isSelect = selectedPosition == holder.adapterPosition
            digit.cover.setBackgroundResource(if (isSelect) R.drawable.shape_bg_vip_subscribe_sel else R.drawable.shape_bg_vip_subscribe_nor)
            //第一个选项文本颜色及背景图
            val b = holder.adapterPosition == 0
            digit.originPrice.setTextColor(ContextCompat.getColor(context, if (b) R.color.component_dark_theme_color else R.color.color_vip_price_txt_nor))
            digit.price.setTextColor(ContextCompat.getColor(context, if (b) R.color.component_dark_theme_color else R.color.color_vip_price_txt_nor))
            digit.lnTag.setBackgroundResource(if (b) R.drawable.shape_bg_vip_subscribe_tag_sel else R.drawable.shape_bg_vip_subscribe_tag_nor)
            digit.ivFire.visibility = if (b) View.VISIBLE else View.GONE
        }
    }

    /**
     * Null when selectedPosition is outside the list, e.g. when the list is empty.
     */
    val selectedItem: CommodityEntity? get() = getItemOrNull(selectedPosition)
}
