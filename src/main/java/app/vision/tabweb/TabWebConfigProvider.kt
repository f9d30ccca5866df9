/*
 * A tab holder built like the vision tabs, with id 16005 and the web route. Its title is read
 * through ModularBase.app's resources.
 */
package app.vision.tabweb

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.core.ModularBase
import app.res.ids.DrawableRes
import app.res.ids.StringIds

/**
 * The web tab that the app config's ext_tab_url turns on (MainActivity registers it).
 */
class TabWebConfigProvider : ComponentHolder() {
    override fun getComponentsData() = ComponentsData(16005, "vision:web", "万花筒-网页", "万花筒-网页",
        ModularBase.app.resources.getString(StringIds.tab_vision_web), DrawableRes.selector_bottom_vision_web, -1, "/vision_picture/tab/web")
}
