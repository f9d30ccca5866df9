/*
 * Builds the sport-box tab descriptor: id 10002, kind cp:clean, a label looked up in resources on
 * each call, a bottom selector drawable, -1 and path /run_sportTools/tab/home.
 */
package tabs.run

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.strings.DrawableIds
import app.strings.StringIds
import e.v.g.app.AppContext

class RunSportToolsTab : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(10002, "cp:clean", "计步运动箱组件", "计步运动箱组件",
            AppContext.app.resources.getString(StringIds.tab_run_sport_tools),
            DrawableIds.selector_bottom_run_sport_tools,
            -1,
            "/run_sportTools/tab/home")
    }
}
