/*
 * Registers the pay tab as a component with id 16009 and key "vision:pay", reusing the ad tab's
 * names, tab text and icon but routing to "/vision_picture/tab/pay".
 */
package app.vision.entry

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.core.ModularBase
import app.res.ids.DrawableRes
import app.res.ids.StringIds

class PayTabProvider : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(
            16009,
            "vision:pay",
            "万花筒-广告",
            "万花筒-广告",
            ModularBase.app.resources.getString(StringIds.tab_vision_web),
            DrawableRes.selector_bottom_vision_web,
            -1,
            "/vision_picture/tab/pay"
        )
    }
}
