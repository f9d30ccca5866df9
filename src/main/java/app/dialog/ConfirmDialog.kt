package app.dialog

import android.app.Dialog
import android.view.ViewGroup
import app.res.LayoutRes
import app.res.binding.BaseDialogBinding
import e.o.a.a.i.t.i.e_2
import l.a0.p.b.y0.n.q1.c
import lifecycle.queue.onThrottledClick
import ui.dialog.BindingDialogFragment

class ConfirmDialog : BindingDialogFragment<BaseDialogBinding>(LayoutRes.dialog_re_confirm) {

    override fun getDialogWidth(): Int {
        return c.Q(e_2.t0(), 264)
    }

    /**
     * Only the width is fixed; the height follows the layout content.
     */
    override fun getDefaultHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initViews() {
        // Both buttons dismiss first and then report Dialog.BUTTON_POSITIVE or BUTTON_NEGATIVE
        // through onClick.
        mBinding.confirmButton.onThrottledClick {
            dismiss()
            onClick(Dialog.BUTTON_POSITIVE)
        }

        mBinding.cancelButton.onThrottledClick {
            dismiss()
            onClick(Dialog.BUTTON_NEGATIVE)
        }
    }
}
