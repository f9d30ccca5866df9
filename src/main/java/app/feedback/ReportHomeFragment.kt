/*
 * Report screen with the same layout and view model as FeedbackFormFragment. Its submit button
 * requires the question and phone fields. It always sends report type 3 with an empty order id to
 * ReportViewModel.feedBack. The result comes back through the view model's submitResult LiveData
 * to ReportSuccessObserver.
 */
package app.feedback

import androidx.lifecycle.ViewModelProvider
import app.R
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.databinding.FeedbackBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import lifecycle.queue.onThrottledClick
import lifecycle.queue.showToast

@Route(path = "/vision_picture/report/home/page")
class ReportHomeFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutRes(): Int = R.layout.fragment_report

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(ReportViewModel::class.java)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * submitResult is observed with the activity as lifecycle owner, so the observer stays
     * registered until the activity is destroyed, not just this fragment's view.
     */
    override fun initData() {
        (viewModel as ReportViewModel).submitResult.observe(requireActivity(), ReportSuccessObserver(this))
        // The view model's reportType field is not used here.
        val barBaseBinding = (mBinding as FeedbackBaseBinding)
        barBaseBinding.pictureBar.setOnBackClickListener { requireActivity().finish() }
        barBaseBinding.pictureBar.setTitleResource(R.string.report)

        // 提交
        barBaseBinding.tvSubmit.onThrottledClick {
            // questionEdit must be non-empty, then phoneEdit. Either one missing shows a toast and
            // sends nothing.
            if ((mBinding as FeedbackBaseBinding).questionEdit.text.toString().length!=0) {
                if ((mBinding as FeedbackBaseBinding).phoneEdit.text.toString().isNotEmpty()) {
                    // reports always use type 3 and no order id
                    (viewModel as ReportViewModel).feedBack(
                            3,
                            "",
                            (mBinding as FeedbackBaseBinding).questionEdit.text.toString(),
                            (mBinding as FeedbackBaseBinding).phoneEdit.text.toString()
                    )
                } else {
                    showToast(getString(R.string.report_empty_phone))
                }
            } else {
                showToast(getString(R.string.report_empty_question))
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
