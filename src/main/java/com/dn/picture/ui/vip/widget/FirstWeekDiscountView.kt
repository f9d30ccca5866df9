/*
 * Shows a first-week discount purchase panel: setData supplies a commodity, sets the button text
 * and payment row, and logs a sale-page show event. The pay-way row opens a selector dialog whose
 * result goes to DiscountPayMethodListener. The confirm button logs a sale action and hands the
 * commodity and its selected platform to the ActionListener. The agreement line is a span string
 * whose two bracketed titles open web pages through WebRouter. When the view leaves the window
 * after data was set, a close event with the same serialized product fields is logged.
 */
package com.dn.picture.ui.vip.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.web.WebRouter
import lifecycle.queue.onThrottledClick
import app.picture.main.R
import app.picture.compress.AgreementUrls
import app.databinding.PayBaseBinding
import app.stock.track.SalePageIdInfo
import app.stock.track.report.SalePageTracker
import app.vip.commodity.CommodityEntity
import app.vip.success.PayWaySelectorDialog
import app.vip.entrance.PurchaseConfig
import app.vip.dialog.DiscountPayMethodListener
import app.share.channel.Channel
import com.google.gson.GsonBuilder

@SuppressLint("CheckResult")
internal class FirstWeekDiscountView @JvmOverloads constructor(
    context: Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as this FrameLayout's child at once, and because
     * this initializer runs before init, the binding's views already exist when init wires the
     * click handlers.
     */
    private val binding = DataBindingUtil.inflate<PayBaseBinding>(
        LayoutInflater.from(context),
        R.layout.vip_first_week_discount,
        this,
        true
    )
    private var commodity: CommodityEntity? = null
    /**
     * Receives confirm taps; while it is null a tap is still tracked but nothing else happens.
     */
    @JvmField
    internal var actionListener: ActionListener? = null
    /**
     * Evaluated during construction while commodity is still null, so this always starts as
     * AliChannel; setData does not change it. DiscountPayMethodListener sets it to the channel
     * picked in the pay-way dialog.
     */
    var channel = commodity?.payTypeSel ?: Channel.AliChannel

    init {
        // The dialog needs the host context to be a FragmentActivity, otherwise the cast throws.
        // Before setData the offered list holds only the current channel.
        binding.payWay.onThrottledClick {
            PayWaySelectorDialog(
                channel,
                commodity?.payTypes ?: listOf(channel)
            ).showObserved(
                (context as FragmentActivity).supportFragmentManager,
                "PayWaySelDialog"
            ).subscribe(DiscountPayMethodListener(this))
        }
        binding.confirmButton.onThrottledClick {
            // getEntity throws if setData has not run yet, so setData must come before the first
            // confirm tap. The platform sent on is the commodity's payTypeSel, read at click time,
            // not the channel field.
            val entity = getEntity()
            val payPlatform = entity.payTypeSel
            SalePageTracker.trackSaleAction(
                PurchaseConfig.value, entity.payGoodId.toString(), when (payPlatform) {
                    Channel.AliChannel -> "alipay"
                    Channel.WechatChannel -> "wechat"
                }
            )
            actionListener?.onAction(entity, payPlatform)
        }
        setUpAgreement(context)
    }

    private fun setUpAgreement(context: Context) {
        // Both bracketed titles get this color twice: once through ForegroundColorSpan and once
        // through the clickable span's updateDrawState.
        val textColorLink = Color.parseColor("#CCFF7EA3")
        val KEY1 = "《付费会员服务协议》"
        val KEY2 = "《自动续费服务协议》"
        val text = "购买即视为同意${KEY1}和${KEY2}"
        // Offsets come from the first match in the text: the prefix before KEY1 is 7 characters
        // and each title is 10, so KEY1 covers 7 to 17 and KEY2, after the one-character joiner,
        // covers 18 to 28.
        val index1 = text.indexOf(KEY1)
        val index2 = text.indexOf(KEY2)
        val spannableString = SpannableString(text)
        // onEach returns the same array, so words[0] and words[1] are KEY1 and KEY2 again for the
        // span ends below.
        val words = arrayOf(KEY1, KEY2).onEach {
            if (textColorLink != 0)
                spannableString.setSpan(
                    ForegroundColorSpan(textColorLink),
                    text.indexOf(it),
                    text.indexOf(it) + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }
        spannableString.setSpan(
            PaidMemberAgreementSpan(context, textColorLink),
            index1,
            index1 + words[0].length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AutoRenewAgreementSpan(context, textColorLink),
            index2,
            index2 + words[1].length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpan.onClick.
        // The transparent highlight hides the selection tint on tap.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.text = spannableString
        binding.agreementText.highlightColor = Color.TRANSPARENT
    }

    /**
     * Only switches icon and label. It does not change the channel field or the commodity's
     * payTypeSel.
     */
    fun updatePayPlatform(payPlatform: Channel) {
        when (payPlatform) {
            Channel.AliChannel -> {
                binding.payIcon.setImageResource(R.drawable.ic_alipay)
                binding.payPlatform.text = "支付宝"
            }

            Channel.WechatChannel -> {
                binding.payIcon.setImageResource(R.drawable.ic_wxpay)
                binding.payPlatform.text = "微信"
            }
        }
    }

    /**
     * A close event is sent only when setData ran before. If Gson fails, an empty string is
     * reported instead of the JSON.
     */
    override fun onDetachedFromWindow() {
        val commodity = commodity
        if (commodity != null) {
            val saleInfo = SalePageIdInfo(
                product_id = commodity.payGoodId,
                product_id_name = commodity.name,
                first_price_yuan = commodity.firstPrice,
                unit_price_yuan = commodity.price,
                debit_method = commodity.debitMethod,
                expiration_type = commodity.expirationType
            )
            val logParams = try {
                GsonBuilder().create().toJson(saleInfo)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            SalePageTracker.trackSaleClose(PurchaseConfig.value, logParams)
        }
        super.onDetachedFromWindow()
    }

    /**
     * The show event is logged before the commodity is stored, so each call, including a repeat,
     * reports one show.
     */
    fun setData(commodity: CommodityEntity) {
        binding.confirmButton.text = commodity.btnTxt
        val saleInfo = SalePageIdInfo(
            product_id = commodity.payGoodId,
            product_id_name = commodity.name,
            first_price_yuan = commodity.firstPrice,
            unit_price_yuan = commodity.price,
            debit_method = commodity.debitMethod,
            expiration_type = commodity.expirationType
        )
        val logParams = try {
            GsonBuilder().create().toJson(saleInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        SalePageTracker.trackSaleShow(PurchaseConfig.value, logParams)
        this.commodity = commodity
        this.updatePayPlatform(commodity.payTypeSel)
    }

    /**
     * Throws IllegalStateException with no message until setData has stored a commodity.
     */
    fun getEntity(): CommodityEntity = commodity ?: throw IllegalStateException()

    class PaidMemberAgreementSpan(
        private val context: Context,
        private val color: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            WebRouter.open(context, WebRouter.WebRequest(AgreementUrls.memberUrl))
        }

        // super is not called, so ClickableSpan's default underline and link color are not
        // applied; only the given color is drawn.
        override fun updateDrawState(ds: TextPaint) {
            ds.apply {
                linkColor = Color.TRANSPARENT
                bgColor = Color.TRANSPARENT
                color = this@PaidMemberAgreementSpan.color
            }
        }
    }

    class AutoRenewAgreementSpan(
        private val context: Context,
        private val color: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            WebRouter.open(context, WebRouter.WebRequest(AgreementUrls.autoRenewUrl))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.apply {
                linkColor = Color.TRANSPARENT
                bgColor = Color.TRANSPARENT
                color = this@AutoRenewAgreementSpan.color
            }
        }
    }

    fun setOnActionListener(listener: ActionListener) {
        this.actionListener = listener
    }

    /**
     * Being a fun interface lets callers pass a lambda to setOnActionListener.
     */
    internal fun interface ActionListener {
        fun onAction(entity: CommodityEntity, payPlatform: Channel)
    }
}
