/*
 * Returns a fixed ComponentsData with id 11002, kind cp:clean, a label read from resources on each
 * call, a bottom selector drawable, -1 and path /bpacket/component/mine.
 */
package tabs.run

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.strings.DrawableIds
import app.strings.StringIds
import e.v.g.app.AppContext

class RunBMineTab : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(11002, "cp:clean", "计步健康组件", "计步健康组件",
            AppContext.app.resources.getString(StringIds.tab_run_b_mine),
            DrawableIds.selector_bottom_run_b_mine,
            -1,
            "/bpacket/component/mine")
    }

}
