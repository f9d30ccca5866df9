/*
 * Renders a VIP purchase panel: a three-column grid of commodities, Alipay and WeChat pay rows, a
 * confirm button, an optional reward-video button and an agreement line with two clickable titles.
 * bindEntities fills the list, selects the first item and syncs the pay rows to it. selectPayWay
 * writes the chosen channel into the adapter's selected item, and the confirm click reads it back
 * to report it and forward it to OnActionListener.onPay. The adapter's selected item is the shared
 * state: getEntity, and so both button handlers, throw when it is null. Detaching from the window
 * reports the bound commodities as a JSON close event.
 */
package com.dn.picture.ui.vip.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.kvstore.AppStorage
import app.ui.decoration.GridSpacingDecoration
import app.common.DensityUtils
import app.share.channel.Channel
import com.dn.picture.R
import app.databinding.CommodityPayBindingBase
import app.stock.track.SalePageIdInfo
import app.stock.track.report.SalePageTracker
import app.vip.adapter.VipSubscribeAdapter
import app.vip.dialog.AgreementSpan
import app.vip.dialog.PolicySpan
import app.vip.dialog.SubscribeItemClickListener
import app.vip.entrance.PurchaseConfig
import app.vip.commodity.CommodityEntity
import lifecycle.queue.onThrottledClick
import com.google.gson.Gson
import com.google.gson.GsonBuilder

@SuppressLint("CheckResult")
class VipSubscribeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    /**
     * Callbacks for the two buttons; onRewardVideo has an empty default, so an implementer only
     * has to supply onPay.
     */
    interface OnActionListener {
        fun onPay(entity: CommodityEntity, channel: Channel?)
        fun onRewardVideo(entity: CommodityEntity) {}
    }

    internal val binding: CommodityPayBindingBase
    /**
     * Set only by bindEntities; stays null until then, and onDetachedFromWindow skips its close
     * report while it is null.
     */
    private var entities: List<CommodityEntity>? = null

    private val adapter: VipSubscribeAdapter
        get() = adapterLazy.value

    /**
     * Built on first access, which happens in init when the adapter is attached to the list; the
     * click listener gets both this view and the adapter.
     */
    private val adapterLazy = lazy {
        VipSubscribeAdapter().apply {
            setOnItemClickListener(SubscribeItemClickListener(this@VipSubscribeView, this))
        }
    }
    /**
     * Public field, so Java callers can assign it directly; setOnActionListener does the same.
     */
    @JvmField
    var actionListener: OnActionListener? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_vip_subscribe, this, true)

        binding.rootLayout.onThrottledClick(NoOpClickAction)

        binding.commodityList.layoutManager =
            GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
        binding.commodityList.adapter = adapter
        binding.commodityList.addItemDecoration(
            GridSpacingDecoration(
                DensityUtils.dp2px(12f),
                false
            )
        )

        binding.aliPayLayout.onThrottledClick {
            selectPayWay(Channel.AliChannel)
        }

        binding.wxPayLayout.onThrottledClick {
            selectPayWay(Channel.WechatChannel)
        }

        // getEntity throws if nothing is selected. The when has no else branch, so Channel can
        // only be these two values.
        binding.lnConfirm.onThrottledClick {
            val entity = getEntity()
            val payWay = entity.payTypeSel
            val payWayString = when (payWay) {
                Channel.AliChannel -> "alipay"
                Channel.WechatChannel -> "wechat"
            }
            // 上报支付入口埋点
            SalePageTracker.trackSaleAction(
                PurchaseConfig.value,
                entity.payGoodId.toString(),
                payWayString
            )
            // payTypeSel is the channel that the last selectPayWay call stored on this item.
            actionListener?.onPay(entity, entity.payTypeSel)
        }

        binding.rewardVideoButton.onThrottledClick {
            val entity = getEntity()
            actionListener?.onRewardVideo(entity)
        }

        val highlightColor = context.getColor(R.color.vip_member_url)
        val pv = "《付费会员服务协议》"
        val au = "《自动续费服务协议》"
        val all = "购买即视为同意${pv}和${au}"
        val pvStart = all.indexOf(pv)
        val auStart = all.indexOf(au)
        val keys = arrayOf<String?>(pv, au)
        val sspAll = SpannableString(all)
        // A color of 0 skips only the foreground spans; the clickable spans below are still
        // attached. The loop breaks at the first title not found, which leaves any later titles
        // uncolored.
        if (highlightColor != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = all.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    sspAll.setSpan(
                        ForegroundColorSpan(highlightColor),
                        start,
                        start + key.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Both titles are built into all, so pvStart and auStart are never -1 and these spans
        // always fit inside the text.
        val spChagedPv =
            AgreementSpan(this@VipSubscribeView, highlightColor)
        val spChagedAu = PolicySpan(this@VipSubscribeView, highlightColor)
        sspAll.setSpan(
            spChagedPv,
            pvStart,
            pvStart + pv.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sspAll.setSpan(
            spChagedAu,
            auStart,
            auStart + au.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the clickable spans get no taps; the transparent highlight
        // color hides the tap background.
        binding.txAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.txAgreement.text = sspAll
        binding.txAgreement.highlightColor = Color.TRANSPARENT
        // The panel starts in the subscribe layout, with the lock group hidden.
        setStyle(SubscribeStyle.NormalStyle)
    }

    /**
     * Expects a non-empty list, because first() throws on an empty one. Each call starts another
     * endless pulse animation on flPay.
     */
    fun bindEntities(items: List<CommodityEntity>, showRewardVideo: Boolean) {
        // 上报展示页数据
        val entitiesInfo = items.map { commodity ->
            SalePageIdInfo(
                product_id = commodity.payGoodId,
                product_id_name = commodity.name,
                first_price_yuan = commodity.firstPrice,
                unit_price_yuan = commodity.price,
                debit_method = commodity.debitMethod,
                expiration_type = commodity.expirationType
            )
        }
        // The show event is reported with an empty string as its second argument.
        SalePageTracker.trackSaleShow(PurchaseConfig.value, "")

        this.entities = items
        adapter.setNewInstance(items.toMutableList())
        // 默认选中第一个
        val entity = items.first()
        // Index 0 matches items.first(), so the highlighted cell and the text shown below describe
        // the same commodity.
        adapter.selectedPosition = DEFAULT_INDEX
        adapter.notifyDataSetChanged()
        binding.desc.text = entity.desc
        binding.confirmButton.text = entity.btnTxt
        val flPay = binding.flPay
        // For example, flPay grows from 1.0 to 1.06 scale over 600 ms and shrinks back over
        // another 600 ms, without end. Repeat mode and count are set on each child animator, since
        // only the children loop here.
        val animatW: ObjectAnimator = ObjectAnimator.ofFloat(flPay, "scaleX", 1f, 1.06f)
        val animatH: ObjectAnimator = ObjectAnimator.ofFloat(flPay, "scaleY", 1f, 1.06f)
        val animationSet: AnimatorSet = AnimatorSet()
        animationSet.playTogether(animatW, animatH)
        animationSet.setInterpolator(LinearInterpolator())
        animationSet.setDuration(600)
        animatW.setRepeatMode(ValueAnimator.REVERSE)
        animatH.setRepeatMode(ValueAnimator.REVERSE)
        animatW.setRepeatCount(ValueAnimator.INFINITE)
        animatH.setRepeatCount(ValueAnimator.INFINITE)
        animationSet.start()
        selectPayWay(entity.payTypeSel)

        // The reward-video row is shown only when the stored count is below 999 and the caller
        // asks for it; this code never hides it again.
        if (AppStorage.sharedInstance.getInt("KeyRewardVideoCount", 0) < 999) {
            if (showRewardVideo) {
                binding.flRewardVideo.isVisible = true
            }
        }

        // With no selected item, the method returns here and the divider and pay rows keep their
        // previous visibility.
        val payTypes = adapter.selectedItem?.payTypes ?: return

        // The divider appears only when there are at least two pay types to separate.
        binding.diver.isVisible = payTypes.size > 1
        binding.aliPayLayout.isVisible = payTypes.contains(Channel.AliChannel)
        binding.wxPayLayout.isVisible = payTypes.contains(Channel.WechatChannel)
        // the horn is hidden for the "wt" flavor
        binding.hornTxtLayout.isVisible = "htxj" != "wt"
        binding.horn.isGone = "htxj" == "wt"
    }

    /**
     * Marks the channel's pay row as selected and stores the channel on the selected item; with no
     * selected item only the icons change.
     */
    fun selectPayWay(channel: Channel) {
        if (channel == Channel.AliChannel) {
            binding.ivAliPaySelect.setImageResource(R.drawable.ic_pay_way_sel)
            binding.ivWxPaySelect.setImageResource(R.drawable.ic_pay_way_nor)
        } else if (channel == Channel.WechatChannel) {
            binding.ivWxPaySelect.setImageResource(R.drawable.ic_pay_way_sel)
            binding.ivAliPaySelect.setImageResource(R.drawable.ic_pay_way_nor)
        }
        // Storing the channel on the item lets the confirm click read it back; with no selected
        // item only the icons change.
        adapter.selectedItem?.run { payTypeSel = channel }
    }

    /**
     * Runs only after bindEntities and reports every bound commodity, not just the selected one.
     */
    override fun onDetachedFromWindow() {
        val entities = entities
        if (entities != null) {
            val entitiesInfo = entities.map { commodity ->
                SalePageIdInfo(
                    product_id = commodity.payGoodId,
                    product_id_name = commodity.name,
                    first_price_yuan = commodity.firstPrice,
                    unit_price_yuan = commodity.price,
                    debit_method = commodity.debitMethod,
                    expiration_type = commodity.expirationType
                )
            }
            // If serialization throws, the stack trace is printed and the close event is sent with
            // an empty string.
            val entitiesInfoJson = try {
                val gson: Gson = GsonBuilder().create()
                gson.toJson(entitiesInfo)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            SalePageTracker.trackSaleClose(PurchaseConfig.value, entitiesInfoJson ?: "")
        }
        // The report is sent before the superclass detach runs.
        super.onDetachedFromWindow()
    }

    /**
     * Exactly one of the two groups is visible afterwards; only the normal style requests focus
     * for hornTxt.
     */
    fun setStyle(style: SubscribeStyle) {
        when (style) {
            SubscribeStyle.LockedStyle -> {
                binding.lockGroup.isVisible = true
                binding.subscribeGroup.isVisible = false
            }
            SubscribeStyle.NormalStyle -> {
                binding.lockGroup.isVisible = false
                binding.subscribeGroup.isVisible = true
                binding.hornTxt.requestFocus()
            }
        }
    }

    fun setBg(res: Int) {
        binding.bg1.setBackgroundResource(res)
    }

    /**
     * Throws IllegalStateException with the message "no data" when the adapter has no selection.
     */
    fun getEntity(): CommodityEntity {
        return adapter.selectedItem ?: error("no data")
    }

    /**
     * Returns the first item in the adapter's data, whatever is selected; throws "no data" when
     * the list is empty.
     */
    fun getDefaultEntity(): CommodityEntity {
        return adapter.data.firstOrNull() ?: error("no data")
    }

    fun setOnActionListener(listener: OnActionListener) {
        this.actionListener = listener
    }

    sealed class SubscribeStyle {
        object LockedStyle : SubscribeStyle()
        object NormalStyle : SubscribeStyle()
    }

    companion object {
        /**
         * Position selected by bindEntities; it must stay in step with the items.first() call made
         * there.
         */
        internal const val DEFAULT_INDEX = 0
    }
}
