package app.mine.vip.pager

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.ext.onThrottledClick
import app.common.decoration.GridSpacingItemDecoration
import app.modular.ModularBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import com.dn.picture.databinding.ItemWorksEmptyBinding
import com.dn.picture.databinding.LikedItemFragmentLayoutBinding
import app.db.DaoRegistry
import app.stock.model.StockState
import app.mine.adapter.MineWorkAdapter
import app.mine.vip.list.ActiveListObserver
import app.mine.vip.list.LikedViewModel

/**
 * 收藏
 */
@Route(path = "/vision_picture/liked/page")
class LikedFragment : BaseBindingFragment() {

    override val layoutRes = R.layout.liked_item_fragment_layout

    private var emptyViewBinding: ItemWorksEmptyBinding? = null

    private val adapter: MineWorkAdapter by lazy {
        MineWorkAdapter()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, unlike WorksFragment, which shares its view model at activity
        // level.
        return ViewModelProvider(this).get(LikedViewModel::class.java)
    }

    override fun initData() {
        // The cast holds only while layoutRes is liked_item_fragment_layout.
        val likedBinding = mBinding as LikedItemFragmentLayoutBinding
        likedBinding.pictureBar.apply {
            setOnBackClickListener {
                requireActivity().finish()
            }
            setTitleResource(R.string.mine_liked)
        }

        likedBinding.recyclerView.apply {
            // With no animator, list refreshes redraw at once instead of animating item changes.
            itemAnimator = null
            // The span count of 3 must match the 3 passed to GridSpacingItemDecoration, or spacing
            // is computed for the wrong columns.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@LikedFragment.adapter
            // The empty view is kept in a field so its texts and click can be set below.
            emptyViewBinding = ItemWorksEmptyBinding.inflate(layoutInflater)
            // Dips to pixels with rounding, e.g. density 2.75 gives 4 × 2.75 + 0.5 = 11.5, so 11
            // px.
            this@LikedFragment.adapter.setEmptyView(emptyViewBinding!!.root)
            // 4dp 间距
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    (ModularBase.app.resources.displayMetrics.density * 4.0f + 0.5f).toInt(),
                    (ModularBase.app.resources.displayMetrics.density * 4.0f + 0.5f).toInt(),
                    false
                )
            )
            emptyViewBinding?.apply {
                primaryText.text =
                    ModularBase.app.resources.getString(R.string.mine_discover_ai_video)
                secondaryText.text =
                    "${ModularBase.app.resources.getString(R.string.mine_go_and_see)} >"
                // Throttled so repeated taps do not open the home tab more than once.
                flOperation.onThrottledClick {
                    StockState.openHomeTab(requireActivity(), 16002)
                }
            }
        }

        // The listener casts every item to LikedEntity, so the adapter must hold only that type.
        adapter.setOnItemClickListener(LikedItemClickListener(this))

        (viewModel as LikedViewModel).likedList.observe(
            viewLifecycleOwner,
            ItemListObserver(this)
        )

        (viewModel as LikedViewModel).let { vm ->
            DaoRegistry
                .likedDao
                .query()
                .observe(
                    viewLifecycleOwner,
                    ActiveListObserver(vm)
                )
        }
    }
}
