/*
 * Three dialogs share one base that wires confirm and cancel to fixed result codes. Each subclass
 * calls super.initViews() first and then fills its layout's desc text. VipRuleDialog chooses the
 * text by payMethod, and VipLimitTimeDialog formats the goods' name and shown price into it.
 * Results reach whoever subscribed through showObserved.
 */
package app.vip.success

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.common.DensityUtils
import app.databinding.CloseDialogBinding
import app.databinding.CloseDialogLegacyBinding
import app.databinding.PrivilegeDialogBinding
import app.res.ids.LayoutIds
import app.R
import app.res.ids.ViewIds
import app.share.channel.Channel
import app.vip.commodity.CommodityEntity
import lifecycle.queue.onThrottledClick
import ui.dialog.BindingDialogFragment

/**
 * A VIP dialog with a confirm and a cancel button: confirm posts RESULT_OK (-1), cancel -2. Its
 * layouts' bindings hold only the root, so the buttons are looked up in it.
 */
abstract class VipChoiceDialog<DB : ViewDataBinding>(layoutId: Int) : BindingDialogFragment<DB>(layoutId) {

    /**
     * A fixed 280dp width, converted to pixels for the device's density.
     */
    override fun getDialogWidth(): Int = DensityUtils.dp2px(280f)

    override fun getDefaultHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initViews() {
        // requireViewById throws when the id is missing, so every layout used with this base must
        // contain both confirm_button and cancel_button.
        mBinding.root.requireViewById<View>(ViewIds.confirm_button).onThrottledClick { postResultAndDismiss(Activity.RESULT_OK) }
        mBinding.root.requireViewById<View>(ViewIds.cancel_button).onThrottledClick { postResultAndDismiss(-2) }
    }
}

/** The member agreements, which the pay group asks the person to accept before paying. */
class VipPrivacyDialog : VipChoiceDialog<CloseDialogBinding>(LayoutIds.dialog_vip_privacy)

/** How paying through [payMethod] works (an auto-renewing goods renews until cancelled there). */
class VipRuleDialog(private val payMethod: Channel) : VipChoiceDialog<CloseDialogLegacyBinding>(LayoutIds.dialog_vip_rule) {
    override fun initViews() {
        // The super call is what makes the buttons post results; without it, neither button would
        // answer.
        super.initViews()
        // Any channel other than AliChannel gets the WeChat rule text.
        mBinding.root.requireViewById<TextView>(ViewIds.desc).text = getString(
            if (payMethod == Channel.AliChannel) R.string.vip_rule_alipay else R.string.vip_rule_wechat
        )
    }
}

/** The offer made to someone leaving a subscribe page: confirm buys [entity], cancel leaves. */
class VipLimitTimeDialog(private val entity: CommodityEntity?) : VipChoiceDialog<PrivilegeDialogBinding>(LayoutIds.dialog_vip_limit_time_offer) {
    override fun initViews() {
        super.initViews()
        // With a null entity, desc keeps the layout's own text.
        if (entity != null) {
            mBinding.root.requireViewById<TextView>(ViewIds.desc).text = getString(R.string.vip_limit_time_offer, entity.name, entity.showPrice)
        }
    }
}
