package app.mine.ui

import android.view.View
import app.router.AdInfoHelper
import app.vip.entrance.PurchaseConfig

class SubscribeClickListener(
    val fragment: MineFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        // The personal page source is set before navigating to the subscribe center.
        PurchaseConfig.apply {
            value = "personal_page"
        }
        AdInfoHelper.navigate(fragment.requireContext(), "/vision_picture/subscribe/center/page")
    }

}
