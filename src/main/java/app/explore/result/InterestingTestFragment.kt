/*
 * Hosts a question-by-question interest test. It reads the subject id from TimedCache, wires up
 * the toolbar, the option list and the two previous-question controls, then observes the view
 * model's progress, current-question and results LiveData. The first question is fetched on the IO
 * dispatcher after those observers are registered. Option taps go through ItemClickListener into
 * loadNextTest, which shares this fragment's mutex, adapter and loading dialog.
 */
package app.explore.result

import androidx.databinding.ViewDataBinding
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.common.TimedCache
import app.databinding.TestListBindingBase
import ui.explore.adapter.InterestTestAdapter
import e.l.f.o.f.binding.InterestTestViewModel
import app.interesttest.InterestTestLoadingDialog
import app.log2.LogManager
import app.res.ids.DrawableRes
import app.res.ids.LayoutIds
import app.res.ids.StringIds
import app.stock.model.StockState
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.ModularBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import lifecycle.queue.onThrottledClick
import lifecycle.queue.showToast

@Route(path = "/vision_picture/exlopre/interest/test/page")
internal class InterestingTestFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    /**
     * -1 marks a missing subject, and initData replaces it with the cached value.
     */
    internal var subjectId = -1L
    /**
     * Shared with loadNextTest so that option taps are handled one at a time.
     */
    internal val mutex by lazy { Mutex() }
    internal val resultDialog by lazy { InterestTestLoadingDialog(requireContext()) }
    val adapter by lazy { InterestTestAdapter() }

    /**
     * Steps back one question by clearing the highlighted option and lowering progress by one,
     * then fetches the question at the progress value read after that offset. The fetch runs off
     * the main thread, and the non-null assertion throws if progress has no value yet.
     */
    private fun resetQuestion() {
        adapter.selectedPosition = null
        (viewModel as InterestTestViewModel).offsetProgress(-1)
        val progress = (viewModel as InterestTestViewModel).progressLiveData.value!!
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            (viewModel as InterestTestViewModel).fetchPreviousQuestion(progress)
        }
    }

    override fun getLayoutRes(): Int = LayoutIds.explore_interesting_test

    override fun initData() {
        // A missing entry, or one that is not a Long, falls back to -1.
        subjectId = TimedCache.instance.get("explore_question") as? Long ?: -1L
        LogManager.logInfo("subject_id: $subjectId")
        // finish() does not return from this method, so the setup below still runs with subjectId
        // at -1.
        if (subjectId == -1L) {
            showToast(ModularBase.app.getString(StringIds.common_tip_operation_fail))
            requireActivity().finish()
        }
        val binding = mBinding as TestListBindingBase
        binding.toolbar.apply {
            setIconResource(DrawableRes.ic_arrow_left)
            setOnBackClickListener {
                requireActivity().finish()
            }
        }
        // The background uses the theme that SubjectClickListener stored in StockState.
        binding.container.setBackgroundColor(StockState.exploreTheme.primaryColor)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@InterestingTestFragment.adapter.apply {
                setOnItemClickListener(ItemClickListener(this@InterestingTestFragment))
            }
        }
        // The arrow and the text label both step back one question through the same path.
        binding.ivLast.onThrottledClick { resetQuestion() }
        binding.tvTestLast.onThrottledClick { resetQuestion() }
        (viewModel as InterestTestViewModel).run {
            progressLiveData.observe(
                this@InterestingTestFragment,
                ChineseNumberTitleBinder(this@InterestingTestFragment)
            )
            currentQuestionLiveData.observe(
                this@InterestingTestFragment,
                LoadResultObserver(
                    this@InterestingTestFragment
                )
            )
            resultsLiveData.observe(
                this@InterestingTestFragment,
                ListSubmitObserver(
                    this@InterestingTestFragment
                )
            )
        }
        (viewModel as InterestTestViewModel).also {
            // Runs after the three observers are attached, so the first question's load is
            // observed from the start.
            it.viewModelScope.launch(Dispatchers.IO) {
                it.fetchFirstQuestion(subjectId)
            }
        }
    }

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this)[InterestTestViewModel::class.java]

    /**
     * Closes the loading dialog that loadNextTest may have left showing.
     */
    override fun onDetach() {
        super.onDetach()
        resultDialog.dismiss()
    }
}
