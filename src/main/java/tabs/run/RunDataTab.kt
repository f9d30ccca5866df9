/*
 * Builds the step-data tab descriptor on every call: id 10007, kind cp:clean, a resource-loaded
 * label, its bottom selector drawable, -1 and path /run_data/tab/home.
 */
package tabs.run

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.strings.DrawableIds
import app.strings.StringIds
import e.v.g.app.AppContext

class RunDataTab : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(10007, "cp:clean", "计步数据组件", "计步数据组件",
            AppContext.app.resources.getString(StringIds.tab_run_data),
            DrawableIds.selector_bottom_run_data,
            -1,
            "/run_data/tab/home")
    }

}
