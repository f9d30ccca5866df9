/*
 * Shows the re-confirm layout as a dialog whose width comes from DensityUtils.dp2px(264f) and
 * whose height wraps its content. Its two buttons use throttled clicks, so repeated fast taps are
 * filtered before the dismiss-and-post step runs.
 */
package app.dialog

import android.app.Dialog
import android.view.ViewGroup
import app.res.LayoutRes
import app.res.binding.BaseDialogBinding
import app.common.DensityUtils
import lifecycle.queue.onThrottledClick
import ui.dialog.BindingDialogFragment

class ConfirmDialog : BindingDialogFragment<BaseDialogBinding>(LayoutRes.dialog_re_confirm) {

    override fun getDialogWidth(): Int {
        return DensityUtils.dp2px(264f)
    }

    override fun getDefaultHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initViews() {
        // Both buttons dismiss first and then report Dialog.BUTTON_POSITIVE or BUTTON_NEGATIVE
        // through postResult.
        mBinding.confirmButton.onThrottledClick {
            dismiss()
            postResult(Dialog.BUTTON_POSITIVE)
        }

        mBinding.cancelButton.onThrottledClick {
            dismiss()
            postResult(Dialog.BUTTON_NEGATIVE)
        }
    }
}
