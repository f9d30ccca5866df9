package app.home.category

import android.view.View
import app.ad.info.AdInfoHelper
import app.vip.entrance.PurchaseConfig

internal class VipClickHandler(private val fragment: VideoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Set before navigation, so the value is already stored when the subscribe page opens.
        PurchaseConfig.value = "vip_logo"
        val context = fragment.requireContext()
        AdInfoHelper.openPage(context, "/vision_picture/subscribe/center/page")
    }
}
