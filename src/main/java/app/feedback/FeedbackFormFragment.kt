/*
 * Feedback form screen: it observes the view model's submit result and sets up the title bar and
 * the category radio group. A throttled tap on submit checks the order and phone fields, then
 * calls ReportViewModel.feedBack. The report type sent is whatever the view model's reportType
 * field holds at that moment.
 */
package app.feedback

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.R
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.databinding.FeedbackBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import lifecycle.queue.onThrottledClick
import lifecycle.queue.showToast

@Route(path = "/vision_picture/feedback/feedback/page")
class FeedbackFormFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutRes(): Int = R.layout.fragment_report

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(ReportViewModel::class.java)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initData() {
        (viewModel as ReportViewModel).submitResult.observe(requireActivity(), ReportResultObserver(this))
        // The binding is cast to FeedbackBaseBinding; if this layout produced a different binding
        // type, the cast would throw ClassCastException.
        val barBaseBinding = (mBinding as FeedbackBaseBinding)
        barBaseBinding.pictureBar.setOnBackClickListener { requireActivity().finish() }
        barBaseBinding.pictureBar.setTitleResource(R.string.feedback)

        // ReportHomeFragment uses the same layout but leaves these two as the layout declares
        // them; this screen makes them visible.
        barBaseBinding.tvCategory.visibility = View.VISIBLE
        barBaseBinding.rg.visibility = View.VISIBLE

        // 提交
        barBaseBinding.tvSubmit.onThrottledClick {
            // orderEdit must be non-empty, then phoneEdit; if either is missing, a toast shows and
            // nothing is sent. questionEdit is sent as it is, even when empty.
            if ((mBinding as FeedbackBaseBinding).orderEdit.text.toString().length!=0) {
                if ((mBinding as FeedbackBaseBinding).phoneEdit.text.toString().isNotEmpty()) {
                    (viewModel as ReportViewModel).feedBack(
                            (viewModel as ReportViewModel).reportType,
                            (mBinding as FeedbackBaseBinding).orderEdit.text.toString(),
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

        // This radio button is checked before the listener is attached, so the listener is not
        // told about this first selection.
        barBaseBinding.featureRadio.isChecked = true

        barBaseBinding.rg.setOnCheckedChangeListener(RadioGroupCheckListener(this))

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
