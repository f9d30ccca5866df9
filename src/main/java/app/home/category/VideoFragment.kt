package app.home.category

import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.databinding.VideoFragmentLayoutBinding
import app.db.DaoRegistry
import app.home.category.bind.FetchBannerTask
import app.home.category.bind.FetchCategoryTask
import app.home.category.bind.ListForwardObserver
import app.home.category.bind.VideoHomeModel
import app.home.category.label.TabVideoEntity
import app.res.ids.LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import home.SharedViewModel
import lifecycle.queue.onThrottledClick

@Route(path = "/vision_picture/tab/video")
class VideoFragment : BaseBindingFragment() {

    /**
     * Activity-scoped, so every fragment in the same activity gets this same SharedViewModel
     * instance.
     */
    val bannerViewModel by lazy { ViewModelProvider(requireActivity())[SharedViewModel::class.java] }
    val pageChangeCallback by lazy { VideoPageChangeCallback(this) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createViewModel(): BaseViewModel {
        // Activity-scoped, so loaded categories and goods outlive this fragment's view.
        return ViewModelProvider(requireActivity())[VideoHomeModel::class.java]
    }

    override fun getLayoutRes(): Int {
        return LayoutIds.video_fragment_layout
    }

    /**
     * Returns "0" if the categories, the first tab's goods list or its first item are missing.
     */
    fun getFirstGoodId(): String {
        val tabEntity = (viewModel as VideoHomeModel).categories.value?.get(DEFAULT_INDEX)
        val currentList = (viewModel as VideoHomeModel).goodsByLabel[tabEntity?.goodLabel ?: ""]
        return currentList?.getOrNull(DEFAULT_INDEX)?.data?.goodId ?: "0"
    }

    /**
     * Every observer uses viewLifecycleOwner, so each one detaches when the view is destroyed and
     * is not added twice when the view is recreated.
     */
    override fun initData() {
        // VIP入口
        (mBinding as VideoFragmentLayoutBinding).ivVip.onThrottledClick(VipClickHandler(this))

        (viewModel as VideoHomeModel).categories.observe(viewLifecycleOwner, TabListObserver(this))

        (viewModel as VideoHomeModel).flag.observe(viewLifecycleOwner, BannerObserver(this))

        (viewModel as VideoHomeModel).banners.observe(viewLifecycleOwner, BannerSetupObserver(this))

        (viewModel as VideoHomeModel).likedRecords.observe(viewLifecycleOwner, ListLogObserver.instance)

        bannerViewModel.tabIndex.observe(viewLifecycleOwner, NoopIntegerObserver.instance)

        (viewModel as VideoHomeModel).loadMoreFlag.observe(viewLifecycleOwner, GuideObserver(this))

        // 本地数据库记录转交给视图模型
        val externalViewModel = viewModel as VideoHomeModel
        with(DaoRegistry) {
            likedDao.query()
                .observe(viewLifecycleOwner, ListForwardObserver<TabVideoEntity>(externalViewModel))
        }

        (viewModel as VideoHomeModel).launch(fetch = FetchBannerTask(externalViewModel))

        (viewModel as VideoHomeModel).launch(fetch = FetchCategoryTask(externalViewModel))
    }

    override fun onResume() {
        // The flag is true from onResume until onPause and false the rest of the time.
        super.onResume()
        (viewModel as VideoHomeModel).postFlag(true)
    }

    override fun onPause() {
        super.onPause()
        (viewModel as VideoHomeModel).postFlag(false)
    }
}
