/*
 * Builds the home tab: a status-bar spacer, an app bar whose scroll fades the banner into the
 * toolbar, a vertical item list and a four-column category grid. initData wires the listeners and
 * adapters and subscribes observers to the MineViewModel live data. Only after that does it call
 * fetchData, so the first results reach those observers. Resume and pause toggle the view model's
 * flag. An interstitial ad is loaded only when the config service reports no block.
 */
package e.l.f.o.home

import android.annotation.SuppressLint
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.ad.AdLoader
import app.version.config.ConfigService
import app.base.log.logD
import app.core.ModularBase
import app.Router
import app.base.BaseBindingFragment
import app.base.util.getStatusBarHeight
import app.vision.picture.R
import app.databinding.HomeBaseBinding
import app.stock.model.AdSlotsAlt
import app.stock.track.PageType
import app.stock.track.report.PageTracker
import app.home.adapter.HomeCategoryAdapter
import app.home.adapter.HomeMultiAdapter
import app.mine.viewmodel.MineViewModel
import kotlin.jvm.internal.Ref

@Route(path = "/vision_picture/tab/home")
class HomeFragment : BaseBindingFragment<HomeBaseBinding, MineViewModel>() {

    /**
     * Gives the helper listener classes access to the fragment's view model.
     */
    companion object {
        @JvmStatic
        fun getViewModel(fragment: HomeFragment): MineViewModel = fragment.viewModel
    }

    /**
     * A single pool is set on the home list and also passed to its adapter.
     */
    val recycledViewPool by lazy { RecyclerView.RecycledViewPool() }

    // banner的高度
    val bannerHeight by lazy { mBinding.banner.measuredHeight }

    val itemAdapter by lazy {
        HomeMultiAdapter(
            pool = recycledViewPool
        )
    }

    // 二级分类adapter
    val gridAdapter by lazy { HomeCategoryAdapter() }

    override fun getLayoutRes(): Int = R.layout.home_page_fragment

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        // 透明状态栏
        mBinding.fakeBar.run {
            // Sets the spacer to the status bar's height so the content starts below it.
            layoutParams = layoutParams.also {
                it.height = getStatusBarHeight(requireContext())
            }
        }

        // app bar listener
        val color = ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_ffffff, null)
        // These holders are filled in by AppBarOffsetListener as the app bar scrolls.
        val offsetRatio = Ref.FloatRef()
        val alphaRatio = Ref.FloatRef()

        mBinding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, color, offsetRatio, alphaRatio))
        mBinding.homeList.setOnTouchListener(TouchPlayListener(this))

        // 首页列表相关初始化
        mBinding.homeList.run {
            setRecycledViewPool(this@HomeFragment.recycledViewPool)
            layoutManager = LinearLayoutManager(requireContext())
            itemAdapter.itemListener = HomeItemListener(this@HomeFragment)
            adapter = itemAdapter
        }

        mBinding.pictureList.run {
            itemAnimator = null
            // Four spans, matching the span indexes that ItemSpacingDecoration checks.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = gridAdapter
            addItemDecoration(ItemSpacingDecoration())
        }

        gridAdapter.run {
            setOnItemClickListener(CategoryClickListener(this@HomeFragment))
        }

        viewModel.run {
            bannerListLiveData.observe(this@HomeFragment, BannerSetupObserver(this@HomeFragment))
            flagLiveData.observe(this@HomeFragment, BannerTurnObserver(this@HomeFragment))
            likedWorksLiveData.observe(this@HomeFragment, ListDataObserver(this@HomeFragment))
            categoriesLiveData.observe(this@HomeFragment, ListRefreshObserver(this@HomeFragment))
            fetchData()
        }

        // 这里获取audit信息，在audit为false的时候才显示
        val audit = Router.createService(ConfigService::class.java, "")?.isBlocked() ?: true
        logD<HomeFragment>("ConfigUtil, audit=[$audit]")

        if (!audit) {
            // ad page
            Router.createService(AdLoader::class.java, "Gomore")
                ?.loadAd(
                    6, requireActivity(),
                    AdSlotsAlt.homeInterstitialSlot, HashMap(),
                    HomeFragmentCallback(this@HomeFragment)
                )
        }
    }

    override fun createViewModel() = ViewModelProvider(this)[MineViewModel::class.java]

    override fun onResume() {
        super.onResume()

        // The flag stays disabled while the page is visible, and onPause enables it again.
        viewModel.disableFlag()
    }

    override fun onPause() {
        super.onPause()

        viewModel.enableFlag()

        // Reports a home page event each time the fragment pauses.
        PageTracker.trackFunctionPageEvent(PageType.HOME_PAGE)
    }

}
