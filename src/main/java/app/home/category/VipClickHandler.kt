/*
 * Handles the VIP entry tap: records "vip_logo" in PurchaseConfig, then navigates to the
 * subscription center route.
 */
package app.home.category

import android.view.View
import app.Router
import app.vip.entrance.PurchaseConfig

internal class VipClickHandler(private val fragment: VideoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        PurchaseConfig.value = "vip_logo"
        val context = fragment.requireContext()
        Router.navigate(context, "/vision_picture/subscribe/center/page")
    }
}
