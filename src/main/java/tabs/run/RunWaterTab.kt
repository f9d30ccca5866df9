/*
 * Builds the water-drinking tab descriptor on every call: id 10006, kind cp:clean, a
 * resource-loaded label, its bottom selector drawable, -1 and path /run_water/tab/home.
 */
package tabs.run

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.strings.DrawableIds
import app.strings.StringIds
import e.v.g.app.AppContext

class RunWaterTab : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(10006, "cp:clean", "计步喝水组件", "计步喝水组件",
            AppContext.app.resources.getString(StringIds.tab_run_wather),
            DrawableIds.selector_bottom_run_water,
            -1,
            "/run_water/tab/home")
    }
}
