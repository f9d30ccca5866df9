/*
 * Fills the subscribe page's goods and routes its back and pay actions. The goods come from a list
 * cached in TimedCache if one is there, and otherwise from VipViewModel's fetch for an entrance.
 * Either way the list lands in viewModel.commodities, and VipSubViewObserver hands every value to
 * the screen. Back and close both go through leave. When goods are shown, leave hands the outcome
 * to VipLimitTimeDialog and VipSubscribeListener. onPay, called by VipSubscribeView, always ends
 * in the same PayMethodRuleListener, reached either through the privacy dialog's result or
 * directly.
 */
package app.vip.fetch

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import app.common.TimedCache
import app.databinding.VideoBindingBase
import app.res.ids.LayoutIds
import app.share.channel.Channel
import app.vip.commodity.CommodityEntity
import app.vip.entrance.Entrance
import app.vip.entrance.PurchaseConfig
import app.vip.success.VipLimitTimeDialog
import app.vip.success.VipPrivacyDialog
import app.vip.viewmodel.VipViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.ui.vip.widget.VipSubscribeView
import lifecycle.queue.onThrottledClick

/**
 * The VIP centre: the goods of the pay group in the subscribe panel. Paying goes through the
 * agreement (where the pay group asks for it) and the pay method's rules to the purchase; leaving
 * offers the limited-time deal first.
 */
@Route(path = "/vision_picture/subscribe/center/page")
class VipCenterFragment : BaseBindingFragment<VideoBindingBase, VipViewModel>(), VipSubscribeView.OnActionListener {

    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutRes() = LayoutIds.fragment_vip_center

    override fun createViewModel() = ViewModelProvider(this)[VipViewModel::class.java]

    override fun initData() {
        binding.pictureBar.setOnBackClickListener { leave() }
        binding.close.onThrottledClick { leave() }
        binding.vipSubscribeView.setOnActionListener(this)
        // VipSubViewObserver hears every list set on commodities, both the cached one set below
        // and the one a fetch delivers.
        viewModel.commodities.observe(viewLifecycleOwner, VipSubViewObserver(this))
        // The splash hands over the goods it queried; every other entrance asks for its pay group.
        @Suppress("UNCHECKED_CAST")
        val goods = TimedCache.instance.get("key_list_goods") as List<CommodityEntity>?
        if (goods != null) {
            viewModel.commodities.value = goods
        } else {
            // Only a PurchaseConfig.value of exactly "splash" picks PrimaryEntrance; any other
            // value, null included, picks SecondaryEntrance.
            viewModel.fetchCommodity(if (PurchaseConfig.value == "splash") Entrance.PrimaryEntrance else Entrance.SecondaryEntrance)
        }
    }

    private fun leave() {
        // A null list (nothing delivered yet) and an empty list both close the activity, so the
        // offer dialog only appears while goods are listed.
        if (viewModel.commodities.value.isNullOrEmpty()) {
            requireActivity().finish()
            return
        }
        // getDefaultEntity may give null; the dialog then keeps its layout's text. Its posted
        // result goes to VipSubscribeListener.
        VipLimitTimeDialog(binding.vipSubscribeView.getDefaultEntity())
            .showObserved(childFragmentManager, "VipLimitTimeDialog").subscribe(VipSubscribeListener(this))
    }

    override fun onPay(entity: CommodityEntity, channel: Channel?) {
        // A channel picked in the view wins; with null, the goods' own payTypeSel is used.
        val next = PayMethodRuleListener(channel ?: entity.payTypeSel, this, entity)
        // Comparing with true makes a null agreement count as false, which skips the privacy
        // dialog.
        if (viewModel.agreement == true) {
            VipPrivacyDialog().showObserved(childFragmentManager, "VipPrivacyDialog").subscribe(next)
        } else {
            // RESULT_OK is also the code VipPrivacyDialog posts on confirm, so both branches
            // continue the same way in the listener.
            next.accept(Activity.RESULT_OK)
        }
    }
}
