/*
 * Describes the welfare bottom tab to the component system: its numeric id, tag, titles, localized
 * label, icon selector and the route path that WelfareFragment is registered under.
 */
package app.vision.welfare

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.core.ModularBase
import app.res.ids.DrawableRes
import app.res.ids.StringIds

class WelfareTabProvider : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(
                16007,
                "vision:welfare", "万花筒-福利", "万花筒-福利",
                ModularBase.app.resources.getString(StringIds.tab_vision_welfare),
                DrawableRes.selector_bottom_vision_web, -1,
                "/vision_picture/tab/welfare"
        )
    }

}
