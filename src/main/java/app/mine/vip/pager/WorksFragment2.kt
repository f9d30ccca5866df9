/*
 * Shows the works of one type in a three-column grid with pull-to-refresh and paging. The type is
 * read back from the arguments that newInstance writes. initData checks the type, then sets up the
 * grid, the empty view, the spacing and the refresh listeners. Last, it builds a PageHelper, gives
 * it WorksItemChangeListener and WorksScrollListener as callbacks, and starts a refresh. Those
 * callbacks read this fragment's viewModel, type, adapter and binding to fetch pages, and the view
 * model's worksList LiveData is observed for the results.
 */
package app.mine.vip.pager

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.databinding.EmptyTipBinding
import app.databinding.FrameTextBaseBinding
import app.databinding.WorksListBaseBinding
import app.vip.fetch.VipGlobal
import app.mine.adapter.WorksAdapter
import app.mine.vip.list.WorksViewModel
import app.stock.model.StockState
import app.ui.decoration.GridSpacingDecoration
import com.dn.common.page.PageHelper
import com.dn.stock.http.resp.WorksResp
import app.paging.PagingConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import lifecycle.queue.onThrottledClick
import lifecycle.queue.showToast
import e.v.g.app.AppContext
import e.v.g.once.OnceObserver

class WorksFragment2 : BaseBindingFragment<ViewDataBinding, BaseViewModel>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds the empty-tip views that initData creates. It stays null until initData runs, and the
     * same root is handed to the adapter as its empty view.
     */
    var binding4: FrameTextBaseBinding? = null
    /**
     * -1 means no type was set, and initData then only shows a failure toast. Kept in the
     * arguments, so a fragment that the system recreates keeps its type.
     */
    private var selectedType: Int?
        get() = arguments?.getInt("type", -1) ?: -1
        set(value) { arguments = bundleOf("type" to value) }

    /**
     * Built on first read from viewLifecycleOwner and the binding's refreshLayout, so the first
     * read must come after the view exists. The pageHelper block in initData is that first read,
     * and by then the adapter has already been created. Each page holds 20 items.
     */
    private val pageHelperLazy: Lazy<PageHelper<WorksResp>> = lazy {
        PageHelper(viewLifecycleOwner, (binding as WorksListBaseBinding).refreshLayout, adapter, PagingConfig(pageSize = 20))
    }

    private val adapterLazy: Lazy<WorksAdapter> = lazy {
        // The !! never throws, because the selectedType getter falls back to -1 rather than null.
        WorksAdapter(selectedType!!)
    }

    val pageHelper: PageHelper<WorksResp>
        get() = pageHelperLazy.value

    val adapter: WorksAdapter
        get() = adapterLazy.value

    val type: Int
        get() = selectedType!!

    override fun initData() {
        // Returns before the adapter or the page helper is touched, so nothing is built or loaded
        // for a page that has no type.
        if (selectedType == -1) {
            showToast(AppContext.app.resources.getString(R.string.common_tip_operation_fail))
            return
        }
        (binding as WorksListBaseBinding).worksList.apply {
            // With no item animator, inserted or changed cells appear without RecyclerView's
            // default animations.
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), 3)
            //图片点击
            this@WorksFragment2.adapter.setOnItemClickListener(WorksItemClickListener(this@WorksFragment2))
            this.adapter = this@WorksFragment2.adapter
            binding4 = EmptyTipBinding.inflate(layoutInflater)
            this@WorksFragment2.adapter.setEmptyView(binding4!!.root)
            // Spacing of 4 dp converted to pixels and rounded. On a screen with density 2.75, 2.75
            // * 4 + 0.5 = 11.5, which toInt truncates to 11.
            addItemDecoration(GridSpacingDecoration((AppContext.app.resources.displayMetrics.density * 4.0f + 0.5f).toInt(), false))
            binding4?.apply {
                // Type 1 gets the mine_discover_another_side prompt and any other type gets
                // mine_discover_ai_video. The tap handler below picks home tab 16001 or 16002 by
                // the same test.
                primaryText.text = AppContext.app.resources.getString(if (type == 1) R.string.mine_discover_another_side else R.string.mine_discover_ai_video)
                secondaryText.text = "${AppContext.app.resources.getString(R.string.mine_shoot_now)} >"
                frameLayout.onThrottledClick {
                   if (type==1){
                       StockState.openHomeTab(requireContext(),16001)
                   }else{
                       StockState.openHomeTab(requireContext(),16002)
                   }

                }
            }
        }
        (binding as WorksListBaseBinding).apply {
            // This fragment is both listener types: onLoadMore loads the next page and onRefresh
            // reloads from the start.
            refreshLayout.setOnRefreshListener(this@WorksFragment2)
            refreshLayout.setOnLoadMoreListener(this@WorksFragment2)
        }
        pageHelper.apply {
            refreshCallback = WorksItemChangeListener(this@WorksFragment2)
            loadMoreCallback = WorksScrollListener(this@WorksFragment2)
            // The callbacks are assigned before refresh() is called, so they are already in place
            // when the first load starts.
            refresh()
        }

        (viewModel as WorksViewModel).worksList.observe(viewLifecycleOwner, PageLoadObserver(this))

        VipGlobal.vipInfo.observe(viewLifecycleOwner, OnceObserver(AdapterRefreshObserver(this)))
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, so each page instance has its own WorksViewModel, which both
        // paging callbacks reach through viewModel.
        return ViewModelProvider(this)[WorksViewModel::class.java]
    }

    override fun getLayoutRes(): Int = R.layout.works_item_fragment_layout

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageHelper.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageHelper.refresh()
    }

    companion object {
        /**
         * Runs once, when the class is first loaded, and sets a shared default in ClassicsFooter
         * that every list using it will show.
         */
        init {
            ClassicsFooter.REFRESH_FOOTER_NOTHING = AppContext.app.resources.getString(R.string.mine_work_scroll_to_bottom)
        }

        /** The page of works of one type: 1 pictures, 2 videos. */
        fun newInstance(type: Int): WorksFragment2 = WorksFragment2().apply { selectedType = type }
    }
}
