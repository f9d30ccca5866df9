/*
 * Shows a PurchaseDialog and subscribes a PurchaseConfirmListener, holding the fragment manager
 * and consumer, to the dialog's observed result.
 */
package app.vip.entrance

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import app.callback2.ValueCallback
import app.share.channel.Channel
import app.vip.commodity.CommodityEntity
import app.vip.dialog.PurchaseDialog

/**
 * The suppressed check concerns the ignored return value of subscribe.
 */
@SuppressLint("CheckResult")
fun showPurchaseDialog(
    fragmentManager: FragmentManager,
    entity: CommodityEntity,
    payMethod: Channel,
    consumer: ValueCallback<Boolean>
) {
    val dialog = PurchaseDialog(entity, payMethod)
    val observable = dialog.showObserved(fragmentManager, "PurchaseDialog")
    val listener = PurchaseConfirmListener(fragmentManager, consumer)
    observable.subscribe(listener)
}
