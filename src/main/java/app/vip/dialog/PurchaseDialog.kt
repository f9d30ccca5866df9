/*
 * Dialog, 160dp wide and wrap-content tall, that creates an order for one commodity and payment
 * channel as soon as its views are set up. initViews launches a coroutine that calls
 * OrderState.createOrder, and the nested callback turns the boolean outcome into a result code,
 * posts it and dismisses the dialog.
 */
package app.vip.dialog

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.common.DensityUtils
import app.databinding.EmptyBaseBinding
import app.log2.LogManager
import app.res.ids.LayoutIds
import app.share.channel.Channel
import app.vip.commodity.CommodityEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.dialog.BindingDialogFragment

class PurchaseDialog(
    private val entity: CommodityEntity,
    private val payMethod: Channel
) : BindingDialogFragment<EmptyBaseBinding>(LayoutIds.dialog_purchase) {

    /**
     * Resolved lazily because requireActivity only works once the fragment is attached; the
     * activity scope keeps the stored orderId available for queries after dismissal.
     */
    private val viewModel by lazy(DialogViewModelProvider(this))

    override fun getDefaultHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int {
        return DensityUtils.dp2px(160f)
    }

    override fun initViews() {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.apply {
                val activity = requireActivity()
                val callback = PurchaseDialogCallback(this@PurchaseDialog)

                createOrder(activity, entity, payMethod, callback)
            }
        }
    }

    private class PurchaseDialogCallback(
        private val dialog: PurchaseDialog
    ) : (Boolean) -> Unit {

        override fun invoke(success: Boolean) {
            // Both outcomes close the dialog; only the posted result code differs.
            val resultCode = if (success) {
                LogManager.getTaggedLogger("vision:").logger.debug("", "创建订单: 成功", null)
                Activity.RESULT_OK
            } else {
                LogManager.getTaggedLogger("vision:").logger.debug("", "创建订单: 失败", null)
                -2
            }
            dialog.postResultAndDismiss(resultCode)
        }
    }
}
