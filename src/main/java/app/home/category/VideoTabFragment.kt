/*
 * Shows one tab of video goods in a two-column grid for the pos_id passed in the arguments. Paging
 * runs through PageHelper: swipe refresh and load more go to PageHelper, whose refresh and
 * load-more callbacks get this fragment. loadVideos launches a FetchGoodsPageTask that delivers
 * results through CategoryListUpdater. Tapping an item's like area flips the liked state locally
 * and then sends it to the server. openVideoDetail records the chosen label, media type and guide
 * flag in shared state before routing to the detail screen.
 */
package app.home.category

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.Router
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.common.TimedCache
import app.databinding.ListBindingBase
import app.home.category.bind.FetchGoodsPageTask
import app.home.category.bind.UpdateLikedStatusTask
import app.home.category.bind.VideoHomeViewModel
import app.home.category.label.TabVideoEntity
import app.core.ModularBase
import app.paging.PagingConfig
import app.stock.model.StockState
import app.stock.track.PageType
import app.stock.track.report.PageTracker
import app.ui.decoration.GridSpacingDecoration
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dn.common.page.PageHelper
import com.dn.stock.http.resp.CategoryLabelVo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import lifecycle.queue.showToast
import video.adapter.VideoMultiAdapter

class VideoTabFragment : BaseBindingFragment<ListBindingBase, VideoHomeViewModel>(),
    OnLoadMoreListener, OnRefreshListener {
    /**
     * Null only when the fragment has no arguments. Bundle.getInt returns 0 for a missing key.
     */
    var posId: Int? = null

    val adapter: VideoMultiAdapter by lazy {
        VideoMultiAdapter()
    }

    /**
     * This lazy value reads viewLifecycleOwner and the binding on first access, so it must not be
     * touched before the view exists. Pages hold 20 items.
     */
    val pageHelper: PageHelper<Any> by lazy {
        PageHelper(
            viewLifecycleOwner, mBinding.refreshLayout, adapter,
            PagingConfig(
                pageSize = 20
            )
        )
    }

    override fun getLayoutRes(): Int = R.layout.video_item_fragment_layout

    override fun initData() {
        posId = arguments?.getInt("pos_id")
        if (posId == null) {
            showToast(getString(R.string.common_tip_operation_fail))
            // Returns before any list setup, so the grid stays empty and no page is requested.
            return
        }
        // With no item animator, the notifyItemChanged call from the like toggle redraws the cell
        // without a change animation.
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                (ModularBase.app.resources.displayMetrics.density * 10.0f + 0.5f).toInt(),
                false
            )
        )
        adapter.setOnItemClickListener(LabelClickListener(this))
        adapter.setOnItemChildClickListener(
            OnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.v_click -> {
                        (adapter.data[position] as TabVideoEntity).apply {
                            // The flag is flipped and the cell redrawn before the request, and the
                            // task receives the new value with the item's data.
                            this.isLike = !this.isLike
                            adapter.notifyItemChanged(position)
                            val task = UpdateLikedStatusTask(this.isLike, this.data)
                            viewModel.launch { task.execute() }
                        }
                    }
                }
            })
        mBinding.recyclerView.addOnScrollListener(VideoScrollListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(this)
        mBinding.refreshLayout.setOnRefreshListener(this)
        // Both callbacks are assigned before the first refresh, so the first page result has a
        // handler.
        pageHelper.refreshCallback = VideoListObserver(this)
        pageHelper.loadMoreCallback = VideoLoadListener(this)
        pageHelper.refresh()
    }

    //创建ViewModel
    override fun createViewModel(): VideoHomeViewModel =
        ViewModelProvider(requireActivity()).get(VideoHomeViewModel::class.java)

    /**
     * Does nothing for a null label. Its route is the one VideoDetailFragment declares, and that
     * fragment reads StockState.categoryLabel and the KEY_NEW_GUIDE cache entry set here.
     */
    fun openVideoDetail(categoryLabelVo: CategoryLabelVo?, isNewGuide: Boolean = false) {
        if (categoryLabelVo != null) {
            //记录媒体类型(视频)
            StockState.updateMediaType(StockState.MediaType.Video)
            //记录当前模版信息
            StockState.categoryLabel = categoryLabelVo
            //记录是否需要新手引导
            TimedCache.instance.put("KEY_NEW_GUIDE", isNewGuide)
            // Tracks the page with the current category's label name, or an empty string. When the
            // label has no goods id, the value comes from StockState.resolveGoodsId(null).
            PageTracker.trackPage(PageType.VIDEO_PAGE,
                StockState.category?.labelName ?: "",
                categoryLabelVo.goodId ?: StockState.resolveGoodsId(null))
            Router.navigate(requireContext(), "/vision_picture/video/detail")
        }
    }

    fun loadVideos(pageNum: Int, pageSize: Int) {
        // Does nothing without posId; results arrive through CategoryListUpdater.
        posId?.let {
            // Each call launches a separate task in the activity-scoped view model, which is
            // shared with other fragments of that activity.
            val task = FetchGoodsPageTask(
                viewModel,
                it,
                pageNum,
                pageSize,
                CategoryListUpdater(this)
            )
            viewModel.launch { task.execute() }
        }
    }

    /**
     * Both refresh-layout gestures go through PageHelper rather than calling loadVideos directly.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageHelper.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageHelper.refresh()
    }
}
