/*
 * Builds the liked screen: a titled bar whose back button finishes the activity, a three-column
 * grid of MineWorkAdapter items, and an empty tip. Item taps go to LikedItemClickListener. Two
 * observations are tied to the view lifecycle: the liked DAO query feeds ActiveListObserver with
 * the view model, and the view model's likedList feeds ItemListObserver with this fragment.
 * initData casts mBinding to RecyclerBaseBinding3 and viewModel to LikedViewModel without checks,
 * so the layout and createViewModel must keep producing those types.
 */
package app.mine.vip.pager

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import lifecycle.queue.onThrottledClick
import app.ui.decoration.GridSpacingDecoration
import app.core.ModularBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import app.databinding.EmptyTipBinding
import app.databinding.RecyclerBaseBinding3
import app.db.DaoRegistry
import app.stock.model.StockState
import app.mine.adapter.MineWorkAdapter
import app.mine.vip.list.ActiveListObserver
import app.mine.vip.list.LikedViewModel

/**
 * 收藏
 */
@Route(path = "/vision_picture/liked/page")
class LikedFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutRes(): Int = R.layout.liked_item_fragment_layout

    private var emptyViewBinding: EmptyTipBinding? = null

    val adapter: MineWorkAdapter by lazy {
        MineWorkAdapter()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, so the liked list is not shared through the activity's store.
        return ViewModelProvider(this).get(LikedViewModel::class.java)
    }

    override fun initData() {
        val likedBinding = mBinding as RecyclerBaseBinding3
        likedBinding.pictureBar.apply {
            setOnBackClickListener {
                requireActivity().finish()
            }
            setTitleResource(R.string.mine_liked)
        }

        likedBinding.recyclerView.apply {
            itemAnimator = null
            // GridSpacingDecoration reads its column count from this 3-span manager.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@LikedFragment.adapter
            // The spacing below is density times 4 plus 0.5, truncated; at density 2.75 that gives
            // 11 px.
            emptyViewBinding = EmptyTipBinding.inflate(layoutInflater)
            this@LikedFragment.adapter.setEmptyView(emptyViewBinding!!.root)
            // 4dp 间距
            addItemDecoration(
                GridSpacingDecoration(
                    (ModularBase.app.resources.displayMetrics.density * 4.0f + 0.5f).toInt(),
                    false
                )
            )
            // Fills the empty tip's texts, the second one with a trailing arrow.
            emptyViewBinding?.apply {
                primaryText.text =
                    ModularBase.app.resources.getString(R.string.mine_discover_ai_video)
                secondaryText.text =
                    "${ModularBase.app.resources.getString(R.string.mine_go_and_see)} >"
                frameLayout.onThrottledClick {
                    // Tapping anywhere on the empty tip opens the home tab given by this code.
                    StockState.openHomeTab(requireActivity(), 16002)
                }
            }
        }

        // The listener holds this fragment to get a context when it navigates.
        adapter.setOnItemClickListener(LikedItemClickListener(this))

        (viewModel as LikedViewModel).likedList.observe(
            viewLifecycleOwner,
            ItemListObserver(this)
        )

        (viewModel as LikedViewModel).let { vm ->
            DaoRegistry
                .getLikedDao()
                .query()
                .observe(
                    viewLifecycleOwner,
                    ActiveListObserver(vm)
                )
        }
    }
}
