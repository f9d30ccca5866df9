/*
 * Returns a fixed ComponentsData with id 11001, kind cp:clean, the same names as RunHealthyTab, a
 * resource-loaded label, a bottom selector drawable, -1 and path /bpacket/component/home.
 */
package tabs.run

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.strings.DrawableIds
import app.strings.StringIds
import e.v.g.app.AppContext

class RunBHomeTab : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(11001, "cp:clean", "计步健康组件", "计步健康组件",
            AppContext.app.resources.getString(StringIds.tab_run_b_home),
            DrawableIds.selector_bottom_run_b_home,
            -1,
            "/bpacket/component/home")
    }
}
