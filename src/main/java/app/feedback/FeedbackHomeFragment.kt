package app.feedback

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.R
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.EmptyViewModel
import app.databinding.MenuBaseBinding
import app.util.AdInfoHelper
import com.alibaba.android.arouter.facade.annotation.Route
import lifecycle.queue.onThrottledClick
import lifecycle.queue.showToast

@Route(path = "/vision_picture/feedback/home/page")
class FeedbackHomeFragment : BaseBindingFragment() {
    override fun getLayoutRes(): Int = R.layout.fragment_feedback

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun initData() {
        // fragment_feedback must produce a MenuBaseBinding, or this cast throws.
        val barBaseBinding = (mBinding as MenuBaseBinding)
        barBaseBinding.picBar.setOnBackClickListener { requireActivity().finish() }
        barBaseBinding.picBar.setTitleResource(R.string.mine_feedback)

        (mBinding as MenuBaseBinding).lnChat.onThrottledClick {
            AdInfoHelper.openRoute(requireContext(), "/vision_picture/feedback/feedback/page")
        }
        (mBinding as MenuBaseBinding).lnPay.onThrottledClick {
            AdInfoHelper.openRoute(requireContext(), "/vision_picture/feedback/pay/page")
        }

        // copy the feedback e-mail address to the clipboard
        (mBinding as MenuBaseBinding).lnEmail.onThrottledClick {
            // This can be null. The copy is then skipped, but the toast below still shows.
            val clipboard: ClipboardManager? =
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            // The clip label is only a description. The copied text is the string resource.
            val clip = ClipData.newPlainText("label", getString(R.string.feedback_email))
            clipboard?.setPrimaryClip(clip)
            showToast("已复制邮箱")
        }

        (mBinding as MenuBaseBinding).lnWechat.onThrottledClick {
            AdInfoHelper.openRoute(requireContext(), "/vision_picture/feedback/wechat/page")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
