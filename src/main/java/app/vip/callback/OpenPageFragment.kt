/*
 * initData adds a WebView with the command bridge and loads the cached URL, then decides once,
 * from VipGlobal, whether to show the subscribe view and fetch goods. Goods arrive through the
 * view model's commodities into VipListObserver. A goods tap comes back through onPay, which shows
 * the purchase dialog and hands its result to PurchaseConfirmListener with VipPurchaseObserver.
 */
package app.vip.callback

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import app.common.TimedCache
import app.databinding.ContainerVipBindingBase
import app.res.ids.LayoutIds
import app.share.channel.Channel
import app.vip.commodity.CommodityEntity
import app.vip.dialog.PurchaseDialog
import app.vip.entrance.Entrance
import app.vip.entrance.PurchaseConfig
import app.vip.entrance.PurchaseConfirmListener
import app.vip.fetch.VipGlobal
import app.vip.viewmodel.VipViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.ui.vip.widget.VipSubscribeView
import com.selradex.bridge.bridge.CommandBridge

/**
 * The app's web page: the URL put under "url" in TimedCache, with the JS bridge (CommandBridge),
 * above the subscribe panel, which shows the goods of the entrance that PurchaseConfig names while
 * the user has no VIP.
 */
@Route(path = "/vision_picture/web/open/page")
class OpenPageFragment : BaseBindingFragment<ContainerVipBindingBase, VipViewModel>(), VipSubscribeView.OnActionListener {

    override fun getLayoutRes() = LayoutIds.fragment_web

    override fun createViewModel() = ViewModelProvider(this)[VipViewModel::class.java]

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        mBinding.container.addView(WebView(requireContext()).apply {
            // The page's script reaches the app through the JS bridge (dnwx.sendCommand).
            CommandBridge().attach(this, requireActivity())
            // A plain WebViewClient keeps followed links inside this WebView instead of handing
            // them to a browser.
            webViewClient = WebViewClient()
            (TimedCache.instance.get("url") as? String)?.let { loadUrl(it) }
        })
        // Read once here; gaining VIP later does not hide the panel.
        val needPay = !VipGlobal.hasVipInfo()
        mBinding.vipSubscribeView.visibility = if (needPay) View.VISIBLE else View.GONE
        mBinding.vipSubscribeView.setOnActionListener(this)
        if (needPay) {
            viewModel.commodities.observe(viewLifecycleOwner, VipListObserver(this))
            viewModel.fetchCommodity(
                when {
                    PurchaseConfig.value == "splash" -> Entrance.PrimaryEntrance
                    PurchaseConfig.value.startsWith("goods_id-") -> Entrance.TertiaryEntrance
                    else -> Entrance.SecondaryEntrance
                }
            )
        }
    }

    override fun onPay(entity: CommodityEntity, channel: Channel?) {
        // channel must not be null here; a null channel throws before the dialog shows.
        PurchaseDialog(entity, channel!!).showObserved(childFragmentManager, "PurchaseDialog")
            .subscribe(PurchaseConfirmListener(childFragmentManager, VipPurchaseObserver(this)))
    }
}
