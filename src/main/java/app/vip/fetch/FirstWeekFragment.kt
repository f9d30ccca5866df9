/*
 * initData reads the offered goods from TimedCache and fills the discount view. Purchase taps go
 * to showPurchaseDialog with PurchaseResultCallback, and the close button shows
 * VipLimitTimeDialog, whose result goes to FirstWeekDiscountListener. The carousel loads through
 * the view model's categories into PhotoPreviewObserver.
 */
package app.vip.fetch

import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import app.common.TimedCache
import app.databinding.PreviewBindingBase
import app.photo.preview.PhotoViewModel
import app.res.ids.LayoutIds
import app.vip.commodity.CommodityEntity
import app.vip.entrance.showPurchaseDialog
import app.vip.success.VipLimitTimeDialog
import com.alibaba.android.arouter.facade.annotation.Route
import lifecycle.queue.onThrottledClick

/**
 * The first-week offer that the splash opens: the offered goods over the photo effects' carousel;
 * closing offers the limited-time deal first.
 */
@Route(path = "/vision_picture/subscribe/first_week/page")
class FirstWeekFragment : BaseBindingFragment<PreviewBindingBase, PhotoViewModel>() {

    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutRes() = LayoutIds.fragment_vip_first_week

    override fun createViewModel() = ViewModelProvider(this)[PhotoViewModel::class.java]

    override fun initData() {
        // A cached value of another type makes this cast throw; a missing one gives null.
        val entity = TimedCache.instance.get("key_popup_goods") as CommodityEntity?
        if (entity == null) {
            requireActivity().finish()
            // Returns before any listener is set or any data is fetched, so a page without goods
            // only closes.
            return
        }
        binding.discountView.setData(entity)
        binding.discountView.setOnActionListener { goods, channel ->
            showPurchaseDialog(childFragmentManager, goods, channel, PurchaseResultCallback(this, goods))
        }
        binding.closeButton.onThrottledClick {
            VipLimitTimeDialog(entity).showObserved(childFragmentManager, "VipLimitTimeDialog")
                .subscribe(FirstWeekDiscountListener(this))
        }
        viewModel.categories.observe(viewLifecycleOwner, PhotoPreviewObserver(this))
        // The observer is registered before the fetch starts, so it is in place when the
        // categories arrive.
        viewModel.fetchData()
    }
}
