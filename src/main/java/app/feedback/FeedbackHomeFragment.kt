/*
 * Feedback menu: after the title bar is set up, each of four panels gets a throttled click
 * handler. Three panels open other feedback pages through Router by their route paths. The fourth
 * copies the feedback e-mail address to the clipboard.
 */
package app.feedback

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.R
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app.databinding.MenuBaseBinding
import app.Router
import com.alibaba.android.arouter.facade.annotation.Route
import lifecycle.queue.onThrottledClick
import lifecycle.queue.showToast

@Route(path = "/vision_picture/feedback/home/page")
class FeedbackHomeFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutRes(): Int = R.layout.fragment_feedback

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun initData() {
        val barBaseBinding = (mBinding as MenuBaseBinding)
        // Back finishes the hosting activity rather than popping a fragment.
        barBaseBinding.picBar.setOnBackClickListener { requireActivity().finish() }
        barBaseBinding.picBar.setTitleResource(R.string.mine_feedback)

        (mBinding as MenuBaseBinding).firstPanel.onThrottledClick {
            // This path matches the @Route of FeedbackFormFragment; the pay and wechat paths below
            // match FeedbackPayRuleFragment and FeedbackWechatFragment.
            Router.navigate(requireContext(), "/vision_picture/feedback/feedback/page")
        }
        (mBinding as MenuBaseBinding).secondPanel.onThrottledClick {
            Router.navigate(requireContext(), "/vision_picture/feedback/pay/page")
        }

        // copy the feedback e-mail address to the clipboard
        (mBinding as MenuBaseBinding).fourthPanel.onThrottledClick {
            // The clipboard service can come back null; then no clip is set, but the toast below
            // still shows.
            val clipboard: ClipboardManager? =
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            // The copied text is the feedback_email string resource; "label" is only the clip's
            // description.
            val clip = ClipData.newPlainText("label", getString(R.string.feedback_email))
            clipboard?.setPrimaryClip(clip)
            showToast("已复制邮箱")
        }

        (mBinding as MenuBaseBinding).thirdPanel.onThrottledClick {
            Router.navigate(requireContext(), "/vision_picture/feedback/wechat/page")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
