/*
 * On a click, sets PurchaseConfig's value to "personal_page" before opening the subscription
 * center through the fragment's context.
 */
package app.mine.ui

import android.view.View
import app.Router
import app.vip.entrance.PurchaseConfig

class SubscribeClickListener(
    val fragment: MineFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        PurchaseConfig.apply {
            value = "personal_page"
        }
        Router.navigate(fragment.requireContext(), "/vision_picture/subscribe/center/page")
    }

}
