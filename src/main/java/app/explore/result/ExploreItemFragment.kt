/*
 * Shows one explore page as a vertical list. It checks for its page argument, sets up the list and
 * adapter, then observes the view model's test-type data and starts the fetch job on the IO
 * dispatcher.
 */
package app.explore.result

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.databinding.RecyclerBaseBinding
import e.l.f.o.f.binding.ExploreViewModel
import e.l.f.o.f.binding.FetchExploreTestTypeJob
import app.home.adapter.InterestProvider
import app.core.ModularBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lifecycle.queue.showToast

class ExploreItemFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutRes(): Int = R.layout.explore_item_fragment_layout

    private var posId : Int? = null

    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so posId is null only when the fragment has
        // no arguments at all; in that case a failure toast is shown and nothing is set up.
        posId = arguments?.getInt("pos_id")
        if (posId == null) {
            showToast(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
            return
        }
        with(binding as RecyclerBaseBinding) {
            recyclerView.itemAnimator = null
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapterLazy.setOnItemChildClickListener(SubjectClickListener(this@ExploreItemFragment))
            recyclerView.adapter = adapterLazy
            posId?.let {
                // The observer is registered before the job is launched, so the list binder is in
                // place for the first posted value.
                viewModelOf().testTypeLiveData.observe(this@ExploreItemFragment, SubjectListBinder(this@ExploreItemFragment))
                viewModelOf().let { exploreViewModel ->
                    exploreViewModel.viewModelScope.launch(Dispatchers.IO, block = FetchExploreTestTypeJob(exploreViewModel))
                }
            }
        }
    }

    val adapterLazy by lazy { InterestProvider() }

    /**
     * The view model is scoped to this fragment, so each page gets its own ExploreViewModel,
     * separate from the one ExploreFragment creates.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[ExploreViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun viewModelOf(): ExploreViewModel {
        return viewModel as ExploreViewModel
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
