/*
 * Static pay-rule page reached from the feedback menu. Its only setup is the title bar, whose back
 * button finishes the hosting activity; the page body comes entirely from the
 * fragment_feedback_pay_rule layout.
 */
package app.feedback

import androidx.lifecycle.ViewModelProvider
import app.R
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app.databinding.PictureBarBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/vision_picture/feedback/pay/page")
class FeedbackPayRuleFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutRes(): Int = R.layout.fragment_feedback_pay_rule

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun initData() {
        // The binding is cast to PictureBarBaseBinding; the layout's binding must be of that type,
        // or this cast throws.
        val barBaseBinding = (mBinding as PictureBarBaseBinding)
        barBaseBinding.pictureBar.setOnBackClickListener { requireActivity().finish() }
        barBaseBinding.pictureBar.setTitleResource(R.string.feedback_way_unbind)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
