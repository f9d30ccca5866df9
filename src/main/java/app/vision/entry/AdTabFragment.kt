package app.vision.entry

import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import app.databinding.EarningsPageBinding
import app.res.ids.LayoutIds
import app.ui.base.BaseLoadingFragment
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * [万花筒-广告] 页面
 */
@Route(path = "/vision_picture/tab/ad")
class AdTabFragment : BaseLoadingFragment<EarningsPageBinding, BaseViewModel>() {

    companion object {
        /** The tab's listeners read it (and use it for nothing); the code gives no value. */
        const val DEFAULT_INDEX = 0
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, not the activity, so the model is cleared along with the
        // fragment.
        return ViewModelProvider(this)[TestViewModel::class.java]
    }

    override fun getLayoutRes(): Int {
        return LayoutIds.fragment_tab_ad
    }

    /**
     * Each listener is given this fragment. fragment_tab_ad's binding names each button by the ad
     * form its slot asks for: draw (personal page), feed (marking message), screen (album's
     * interstitial), splash, video (free video).
     */
    override fun initData() {
        mBinding.btSplash.setOnClickListener(SplashAdClickListener(this))

        mBinding.btVideo.setOnClickListener(VipQueryClickListener(this))

        mBinding.btFeed.setOnClickListener(SecondPayClickListener(this))

        mBinding.btDrawFeed.setOnClickListener(FirstPayClickListener(this))
        mBinding.btScreen.setOnClickListener(ThirdPayClickListener(this))
    }
}
