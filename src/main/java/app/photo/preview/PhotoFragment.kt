/*
 * Shows the photo-effect preview tab. The activity-scoped PhotoViewModel's category list feeds the
 * preview view through PreviewDataObserver. On each selection, the preview view calls back here to
 * fill the label texts and report a page view. The shared tabIndex drives PlayStateObserver, and
 * onResume and onPause start and stop auto scroll. A toolbar tap stores the media type and the
 * current data in StockState, then routes to the album screen.
 */
package app.photo.preview

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.res.ids.LayoutIds
import app.base.BaseBindingFragment
import app.databinding.PhotoPreviewBaseBinding
import home.SharedViewModel
import app.stock.model.StockState
import app.stock.track.PageType
import app.stock.track.report.PageTracker
import lifecycle.queue.onThrottledClick
import app.Router

@Route(path = "/vision_picture/tab/photo")
class PhotoFragment : BaseBindingFragment<PhotoPreviewBaseBinding, PhotoViewModel>() {
    companion object {
        const val defaultTab = 0
    }

    /**
     * Scoped to the activity, so it shares tab state with the host. It is lazy because
     * requireActivity only works once the fragment is attached.
     */
    private val previewViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initData() {
        viewModel.apply {
            categories.observe(
                viewLifecycleOwner, PreviewDataObserver(
                    this@PhotoFragment
                )
            )
        }.also {
            // Invoked with the selected category each time a page is selected. It shows the name
            // and description, then reports the picture page with that item's goods id.
            binding.previewView.selectCallback = { vo ->
                binding.apply {
                    adText.text = vo.labelName
                    tvTitle.text = vo.labelDecr
                }
                PageTracker.trackPage(
                    PageType.PICTURE_PAGE,
                    vo.appGoodsId.toString() ?: StockState.resolveGoodsId(null)
                )
            }

            binding.llToolbar.visibility = View.VISIBLE
            previewViewModel.tabIndex.observe(viewLifecycleOwner, PlayStateObserver(this))
            binding.llToolbar.onThrottledClick {
                StockState.mediaType = StockState.MediaType.Picture
                // StockState is written before navigating, so the values are in place when the
                // route starts.
                StockState.category = binding.previewView.getData()
                Router.navigate(requireContext(), "/id_album/home")
            }
        }.also {
            // Fetching runs last, after the observers and the selection callback are wired up.
            viewModel.fetchData()
        }
    }

    override fun getLayoutRes(): Int = LayoutIds.photo_fragment_layout

    /**
     * Scoped to the activity, so the loaded categories outlive this fragment's view.
     */
    override fun createViewModel(): PhotoViewModel =
        ViewModelProvider(requireActivity()).get(PhotoViewModel::class.java)


    override fun onResume() {
        super.onResume()
        // auto scroll resumes only while tab 16001 is the current one
        if (previewViewModel.tabIndex.value == 16001) {
            binding.previewView.startAutoScroll()
        }
        PageTracker.trackFunctionPageEvent(PageType.PICTURE_PAGE)
    }

    override fun onPause() {
        super.onPause()
        // Auto scroll stops whenever the fragment leaves the foreground; onResume restarts it only
        // for the matching tab.
        binding.previewView.stopAutoScroll()
    }

}
