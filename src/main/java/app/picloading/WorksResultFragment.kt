/*
 * Shows a works result image together with a horizontal list filled by ResultPhotoAdapter.
 * initData wires the adapter into the list and observes the image URL, UI state and label list of
 * a ResultViewModel shared at activity scope. The URL comes from the given works, or from
 * publishImageUrl when works is null. Each resume reports a task finish for the result page.
 */
package app.picloading

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultBaseBinding
import picture.ui.confirm.adapter.ResultPhotoAdapter
import e.l.f.o.e.face.ResultViewModel
import app.res.ids.LayoutIds
import app.stock.model.StockState
import app.stock.track.PhotoStep
import app.stock.track.report.TaskReporter
import app.ui.base.BaseLoadingFragment
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.WorksResp

class WorksResultFragment constructor(
    private val works: WorksResp?,
    val onLabelSelected: (CategoryLabelVo) -> Unit
) : BaseLoadingFragment<ResultBaseBinding, ResultViewModel>(), WorksResultContract {

    /**
     * Built on first access, which happens in initData when the list is set up.
     */
    val adapter by lazy {
        ResultPhotoAdapter()
    }

    override fun getLayoutRes(): Int {
        return LayoutIds.result_photo_fragment_layout
    }

    override fun initData() {
        showLoading()
        binding.effectList.let { recycler ->
            adapter.setOnItemClickListener(ItemClickListener(this))
            recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recycler.adapter = adapter
        }
        viewModel.imageUrl.observe(viewLifecycleOwner, ImageResultObserver(this))
        viewModel.uiState.observe(viewLifecycleOwner, StateObserver(this))
        viewModel.labelList.observe(viewLifecycleOwner, EffectListObserver(this))
        if (works != null) {
            // When works is given, the URL is set directly from its workLink instead of asking the
            // view model to publish one.
            viewModel.imageUrl.value = works.workLink
        } else {
            viewModel.publishImageUrl()
        }
    }

    override fun createViewModel(): ResultViewModel {
        // Scoped to the activity, so other fragments of the same activity get the same
        // ResultViewModel instance.
        return ViewModelProvider(requireActivity()).get(ResultViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun getLabelName(): String {
        // Returns an empty string when there is no category or the category has no label name.
        return StockState.category?.labelName ?: ""
    }

    override fun onResume() {
        super.onResume()
        val reporter = TaskReporter
        val state = StockState
        val goodsId = state.resolveGoodsId(works)
        val page = PhotoStep.RESULT_PAGE
        val from: String
        // page is fixed to RESULT_PAGE above, so this mapping yields from = "result_page".
        when (page) {
            PhotoStep.CREATE_PAGE -> {
                from = "create_page"
            }
            PhotoStep.ENTER -> {
                from = "enter"
            }
            PhotoStep.PHOTO_PAGE -> {
                from = "photo_page"
            }
            PhotoStep.RESULT_PAGE -> {
                from = "result_page"
            }
            PhotoStep.LOADING_PAGE -> {
                from = "loading_page"
            }
            else -> {
                from = ""
            }
        }
        val action = "show_result"
        reporter.reportTaskFinish(goodsId, from, action)
    }

    override fun getTitle(): String {
        return viewModel.getImageUrl()
    }

    override fun setLoading(loading: Boolean) {
    }

}
