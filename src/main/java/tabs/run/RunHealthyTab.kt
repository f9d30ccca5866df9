/*
 * Builds the step-health tab descriptor: id 10001, kind cp:clean, a label looked up in resources
 * on each call, a bottom selector drawable, -1 and path /run_hot/tab/home.
 */
package tabs.run

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.strings.DrawableIds
import app.strings.StringIds
import e.v.g.app.AppContext

class RunHealthyTab : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(10001, "cp:clean", "计步健康组件", "计步健康组件",
            AppContext.app.resources.getString(StringIds.tab_run_healthy),
            DrawableIds.selector_bottom_run_healthy,
            -1,
            "/run_hot/tab/home")
    }
}
