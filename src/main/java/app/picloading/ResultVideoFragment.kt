/*
 * Shows a finished work, taking its link from the passed WorksResp or, when that is null, asking
 * the activity-scoped ResultViewModel to publish one. initData shows the loading state before
 * setting the URL. setLoading(true) starts the player on the view model's image URL, with a
 * HandleStatusReference receiving its status. setLoading(false) dismisses loading and loads that
 * same URL as a cover image. A task-finish report is sent each time the fragment resumes.
 */
package app.picloading

import app.databinding.VideoPlayerBaseBinding
import app.image.ImageLoader
import app.picture.compress.DetailContentHelper
import app.res.ids.LayoutIds
import app.stock.model.StockState
import app.stock.track.report.TaskReporter
import app.ui.base.BaseLoadingFragment
import androidx.lifecycle.ViewModelProvider
import com.dn.stock.http.resp.WorksResp
import e.l.f.o.e.face.ResultViewModel

/**
 * Shows the generated work of the result page, either as video or as cover image.
 */
class ResultVideoFragment(workData: WorksResp?) : BaseLoadingFragment<VideoPlayerBaseBinding, ResultViewModel>(),
    WorksResultContract {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val workData: WorksResp? = workData

    /**
     * Lazy, so requireContext is only called on first playback, when the fragment is attached.
     */
    private val playerLazy =
        lazy { DetailContentHelper(requireContext(), this@ResultVideoFragment) }

    override fun initData() {
        showLoading()
        if (workData != null) {
            viewModel.imageUrl.value = workData.workLink
        } else {
            viewModel.publishImageUrl()
        }
    }


    override fun createViewModel(): ResultViewModel {
        // Scoped to the activity, so other fragments of that activity share this view model and
        // its image URL.
        return ViewModelProvider(requireActivity())[ResultViewModel::class.java]
    }

    override fun getLayoutRes() = LayoutIds.result_video_fragment_layout

    override fun getTitle(): String = viewModel.getImageUrl()

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            playerLazy.value.play(
                binding.playerView,
                getTitle(),
                callback = HandleStatusReference(this)
            )
            showLoading()
        } else {
            dismissLoading()
            ImageLoader.loadImage(binding.coverImage, getTitle())
        }
    }

    override fun getLabelName(): String {
        return StockState.categoryLabel?.goodName ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        TaskReporter.reportTaskFinish(
            StockState.resolveGoodsId(workData),
            "result_page",
            "show_result"
        )
    }
}
