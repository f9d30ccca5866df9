/*
 * Builds the pay-way sheet from two independent inputs. payTypes decides which rows are visible,
 * and channel decides which row carries the selected icon, so a marked channel can sit in a hidden
 * row. The pick goes back only as an int code through postResultAndDismiss.
 */
package app.vip.success

import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.PayChannelBaseBinding
import app.res.ids.DrawableRes
import app.res.ids.LayoutIds
import app.share.channel.Channel
import lifecycle.queue.onThrottledClick
import ui.dialog.BindingDialogFragment

/**
 * 支付方式选择弹窗: a bottom sheet with a row for each pay way in payTypes, the current channel
 * marked. Picking a row posts its code ([CODE_ALI] 100, [CODE_WECHAT] 101) to the observer of
 * showObserved and closes the dialog; cancel closes it without a result.
 */
class PayWaySelectorDialog(
    private val channel: Channel,
    private val payTypes: List<Channel>
) : BindingDialogFragment<PayChannelBaseBinding>(LayoutIds.dialog_fragment_pay_way_selector) {

    /**
     * Anchors the sheet to the bottom edge of the screen.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Full width from BindingDialogFragment; only the height follows the layout content.
     */
    override fun getDefaultHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initViews() {
        // A pay way the product does not offer is hidden together with its divider.
        val hasAli = payTypes.contains(Channel.AliChannel)
        val hasWechat = payTypes.contains(Channel.WechatChannel)
        mBinding.aliPay.isVisible = hasAli
        mBinding.aliPayDivider.isVisible = hasAli
        mBinding.wxPay.isVisible = hasWechat
        mBinding.wxPayDivider.isVisible = hasWechat

        // Only AliChannel or WechatChannel gets a selected icon; any other channel leaves both
        // rows unselected.
        mBinding.aliPaySelected.setImageResource(
            if (channel == Channel.AliChannel) DrawableRes.ic_pay_way_sel else DrawableRes.ic_pay_way_nor
        )
        mBinding.wxPaySelected.setImageResource(
            if (channel == Channel.WechatChannel) DrawableRes.ic_pay_way_sel else DrawableRes.ic_pay_way_nor
        )

        mBinding.aliPay.onThrottledClick {
            postResultAndDismiss(CODE_ALI)
        }
        mBinding.wxPay.onThrottledClick {
            postResultAndDismiss(CODE_WECHAT)
        }
        // Cancel posts nothing, so the observer gets no code at all, unlike the VIP choice
        // dialogs, which post -2.
        mBinding.cancelButton.onThrottledClick {
            dismiss()
        }
    }

    /**
     * These codes stay apart from RESULT_OK (-1) and -2, which the other VIP dialogs post.
     */
    companion object {
        const val CODE_ALI = 100
        const val CODE_WECHAT = 101
    }
}
