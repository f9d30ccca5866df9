/*
 * Pay tab page reached through the "/vision_picture/tab/pay" route; it inflates the same
 * fragment_tab_ad layout as the ad tab, gets a per-fragment TestViewModel, and sets nothing up in
 * initData.
 */
package app.vision.entry

import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.databinding.EarningsPageBinding
import app.res.ids.LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * [万花筒-广告] 页面
 */
@Route(path = "/vision_picture/tab/pay")
class PayTabFragment : BaseBindingFragment<EarningsPageBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[TestViewModel::class.java]
    }

    override fun getLayoutRes(): Int {
        return LayoutIds.fragment_tab_ad
    }

    override fun initData() {

    }
}
