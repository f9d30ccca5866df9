/*
 * Builds the step-diet tab descriptor on every call: id 10005, kind cp:clean, a resource-loaded
 * label, its bottom selector drawable, -1 and path /run_diet/tab/home.
 */
package tabs.run

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.strings.DrawableIds
import app.strings.StringIds
import e.v.g.app.AppContext

class RunDietTab : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(10005, "cp:clean", "计步饮食组件", "计步饮食组件",
            AppContext.app.resources.getString(StringIds.tab_run_diet),
            DrawableIds.selector_bottom_run_diet,
            -1,
            "/run_diet/tab/home")
    }

}
