/*
 * The confirm result comes from a server query through the activity's OrderState, while cancel
 * always reports not paid.
 */
package app.vip.success

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.ConfirmDialogBaseBinding
import app.res.ids.LayoutIds
import app.vip.viewmodel.OrderState
import lifecycle.queue.onThrottledClick
import ui.dialog.BindingDialogFragment

/**
 * 支付确认弹窗: asks whether the payment went through once the order exists. Confirm asks the server
 * about the order (OrderState is activity-scoped, so it still holds the id PurchaseDialog's order got)
 * and posts RESULT_OK (-1) when it is paid, -2 when not; cancel posts -2. Either way the dialog closes.
 */
class PurchaseConfirmDialog : BindingDialogFragment<ConfirmDialogBaseBinding>(LayoutIds.dialog_purchase_confirm) {

    override fun getDefaultHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initViews() {
        mBinding.confirmButton.onThrottledClick {
            // Nothing is posted until queryOrder calls back, so the dialog stays open during the
            // query. An unpaid order and cancel both give -2, which the observer cannot tell
            // apart.
            ViewModelProvider(requireActivity())[OrderState::class.java].queryOrder { paid ->
                postResultAndDismiss(if (paid) Activity.RESULT_OK else -2)
            }
        }
        mBinding.cancelButton.onThrottledClick {
            postResultAndDismiss(-2)
        }
    }
}
