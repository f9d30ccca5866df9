/*
 * Hosts the video tab on an activity-scoped VideoHomeViewModel. initData ties the VIP tap handler
 * and helper observers for categories, flag, banners, liked records and load-more state to the
 * view lifecycle. It then forwards the local liked-records query into the view model and launches
 * banner and category fetches through the view model. onResume and onPause switch the view model's
 * flag, which BannerObserver watches.
 */
package app.home.category

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.databinding.BannerVideoBaseBinding
import app.db.DaoRegistry
import app.home.category.bind.FetchBannerTask
import app.home.category.bind.FetchCategoryTask
import app.home.category.bind.ListForwardObserver
import app.home.category.bind.VideoHomeViewModel
import app.res.ids.LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import home.SharedViewModel
import lifecycle.queue.onThrottledClick

@Route(path = "/vision_picture/tab/video")
class VideoFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Taken from the activity, so every fragment there asking for SharedViewModel gets this
     * instance.
     */
    val bannerViewModel by lazy { ViewModelProvider(requireActivity())[SharedViewModel::class.java] }
    val pageChangeCallback by lazy { VideoPageChangeCallback(this) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Also activity-scoped; each cast to VideoHomeViewModel in this class relies on this returning
     * that type.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity())[VideoHomeViewModel::class.java]
    }

    override fun getLayoutRes(): Int {
        return LayoutIds.video_fragment_layout
    }

    /**
     * Looks up the first category's goodLabel in goodsByLabel (empty string when there is no
     * category) and returns the first item's goodId, or "0" if any step yields nothing.
     */
    fun getFirstGoodId(): String {
        val tabEntity = (viewModel as VideoHomeViewModel).categories.value?.getOrNull(DEFAULT_INDEX)
        val currentList = (viewModel as VideoHomeViewModel).goodsByLabel[tabEntity?.goodLabel ?: ""]
        return currentList?.getOrNull(DEFAULT_INDEX)?.data?.goodId ?: "0"
    }

    override fun initData() {
        // VIP入口
        (mBinding as BannerVideoBaseBinding).vipImage.onThrottledClick(VipClickHandler(this))

        (viewModel as VideoHomeViewModel).categories.observe(viewLifecycleOwner, TabListObserver(this))

        (viewModel as VideoHomeViewModel).flag.observe(viewLifecycleOwner, BannerObserver(this))

        (viewModel as VideoHomeViewModel).banners.observe(viewLifecycleOwner, BannerSetupObserver(this))

        (viewModel as VideoHomeViewModel).likedRecords.observe(viewLifecycleOwner, ListLogObserver.instance)

        bannerViewModel.tabIndex.observe(viewLifecycleOwner, NoopIntegerObserver.instance)

        (viewModel as VideoHomeViewModel).loadMoreFlag.observe(viewLifecycleOwner, GuideObserver(this))

        // 本地数据库记录转交给视图模型
        val externalViewModel = viewModel as VideoHomeViewModel
        with(DaoRegistry) {
            getLikedDao().query()
                .observe(viewLifecycleOwner, ListForwardObserver(externalViewModel))
        }

        (viewModel as VideoHomeViewModel).launch { FetchBannerTask(externalViewModel).execute() }

        (viewModel as VideoHomeViewModel).launch { FetchCategoryTask(externalViewModel).execute() }
    }

    /**
     * Posts true while resumed and false while paused, so the flag follows whether the tab is in
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        (viewModel as VideoHomeViewModel).postFlag(true)
    }

    override fun onPause() {
        super.onPause()
        (viewModel as VideoHomeViewModel).postFlag(false)
    }
}
