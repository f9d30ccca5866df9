/*
 * Builds the step-sport tab descriptor on every call: id 10004, kind cp:clean, a resource-loaded
 * label, its bottom selector drawable, -1 and path /run_sport/tab/home.
 */
package tabs.run

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.strings.DrawableIds
import app.strings.StringIds
import e.v.g.app.AppContext

class RunSportTab : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(10004, "cp:clean", "计步运动组件", "计步运动组件",
            AppContext.app.resources.getString(StringIds.tab_run_sport),
            DrawableIds.selector_bottom_run_sport,
            -1,
            "/run_sport/tab/home")
    }
}
