package app.photo.preview

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.R
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.databinding.PhotoPreviewBaseBinding
import home.SharedViewModel
import app.stock.model.StockState
import app.stock.track.PageType
import app.stock.track.report.PageTracker
import lifecycle.queue.onThrottledClick
import router.AdInfoHelper

@Route(path = "/vision_picture/tab/photo")
class PhotoFragment : BaseBindingFragment() {
    companion object {
        const val defaultTab = 0
    }

    /**
     * Activity-scoped, so tabIndex is shared with the host and the other tabs.
     */
    private val previewViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initData() {
        getViewModel<PhotoViewModel>().apply {
            categories.observe(
                viewLifecycleOwner, PreviewDataObserver(
                    this@PhotoFragment
                )
            )
        }.also {
            // Set before fetchData so the first selected page already updates the titles and the
            // tracker.
            getBinding<PhotoPreviewBaseBinding>().photoPreview.selectCallback = { vo ->
                getBinding<PhotoPreviewBaseBinding>().apply {
                    strokeSubtitle.text = vo.labelName
                    strokeTitle.text = vo.labelDecr
                }
                PageTracker.trackPageDefaults(
                    PageType.PICTURE_PAGE,
                    vo.appGoodsId.toString() ?: StockState.defaultGoodsId(null)
                )
            }

            getBinding<PhotoPreviewBaseBinding>().next.visibility = View.VISIBLE
            // PlayStateObserver reacts to tab switches while this fragment stays resumed.
            previewViewModel.tabIndex.observe(viewLifecycleOwner, PlayStateObserver(this))
            getBinding<PhotoPreviewBaseBinding>().next.onThrottledClick {
                // The next screen reads the media type and category list from StockState, so both
                // are set before navigating.
                StockState.mediaType = StockState.MediaType.Picture
                StockState.category = getBinding<PhotoPreviewBaseBinding>().photoPreview.data
                AdInfoHelper.navigate(requireContext(), "/id_album/home")
            }
        }.also {
            // Runs after all observers and callbacks are attached.
            getViewModel<PhotoViewModel>().fetchData()
        }
    }

    override fun getLayoutRes(): Int = R.layout.photo_fragment_layout

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity()).get(PhotoViewModel::class.java)


    override fun onResume() {
        super.onResume()
        // auto scroll resumes only while tab 16001 is the current one
        if (previewViewModel.tabIndex.value == 16001) {
            getBinding<PhotoPreviewBaseBinding>().photoPreview.startAutoScroll()
        }
        PageTracker.trackFunctionPageEvent(PageType.PICTURE_PAGE)
    }

    override fun onPause() {
        super.onPause()
        // Always stopped on pause; onResume restarts it only for the matching tab.
        getBinding<PhotoPreviewBaseBinding>().photoPreview.stopAutoScroll()
    }

}
