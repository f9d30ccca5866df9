/*
 * Static WeChat contact page opened from the feedback menu's third panel. It only sets up the
 * title bar, where back finishes the hosting activity, and shows whatever fragment_feedback_wechat
 * lays out.
 */
package app.feedback

import androidx.lifecycle.ViewModelProvider
import app.R
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app.databinding.PictureBarExtBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/vision_picture/feedback/wechat/page")
class FeedbackWechatFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutRes(): Int = R.layout.fragment_feedback_wechat

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun initData() {
        // This page uses PictureBarExtBaseBinding, not the PictureBarBaseBinding of the pay-rule
        // page; a binding of another type throws ClassCastException.
        val barBaseBinding = (mBinding as PictureBarExtBaseBinding)
        barBaseBinding.pictureBar.setOnBackClickListener { requireActivity().finish() }
        barBaseBinding.pictureBar.setTitleResource(R.string.feedback_wechat)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
