/*
 * Supplies PurchaseDialog's lazy OrderState, scoped to the host activity so it outlives the
 * dialog.
 */
package app.vip.dialog

import androidx.lifecycle.ViewModelProvider
import app.vip.viewmodel.OrderState

class DialogViewModelProvider(private val dialog: PurchaseDialog) : () -> OrderState {

    override fun invoke(): OrderState {
        return ViewModelProvider(dialog.requireActivity()).get(OrderState::class.java)
    }
}
