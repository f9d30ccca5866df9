package app.vision.entry

import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import app.databinding.FragmentTabAdBinding
import app.res.ids.LayoutIds
import app.ui.base.BaseLoadingFragment
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * [万花筒-广告] 页面
 */
@Route(path = "/vision_picture/tab/ad")
class AdTabFragment : BaseLoadingFragment() {

    companion object

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, not the activity, so the model is cleared along with the
        // fragment.
        return ViewModelProvider(this)[TestViewModel::class.java]
    }

    override fun getLayoutRes(): Int {
        return LayoutIds.fragment_tab_ad
    }

    /**
     * Each listener is given this fragment. The cast assumes mBinding was inflated from
     * fragment_tab_ad.
     */
    override fun initData() {
        (mBinding as FragmentTabAdBinding).fourthButton.setOnClickListener(SplashAdClickListener(this))

        (mBinding as FragmentTabAdBinding).fifthButton.setOnClickListener(VipQueryClickListener(this))

        (mBinding as FragmentTabAdBinding).secondButton.setOnClickListener(SecondPayClickListener(this))

        (mBinding as FragmentTabAdBinding).firstButton.setOnClickListener(FirstPayClickListener(this))
        (mBinding as FragmentTabAdBinding).thirdButton.setOnClickListener(ThirdPayClickListener(this))
    }
}
