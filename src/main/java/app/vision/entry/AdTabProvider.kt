/*
 * Registers the ad tab as a component: its data pairs id 16008 and key "vision:ad" with two
 * display names, bottom tab text and icon, and the "/vision_picture/tab/ad" route that
 * AdTabFragment is registered under.
 */
package app.vision.entry

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.core.ModularBase
import app.res.ids.DrawableRes
import app.res.ids.StringIds

class AdTabProvider : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(
            16008,
            "vision:ad",
            "万花筒-广告",
            "万花筒-广告",
            ModularBase.app.resources.getString(StringIds.tab_vision_web),
            DrawableRes.selector_bottom_vision_web,
            -1,
            "/vision_picture/tab/ad"
        )
    }
}
