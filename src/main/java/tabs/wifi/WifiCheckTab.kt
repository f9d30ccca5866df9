/*
 * Builds a WIFI tab descriptor: id 40002, kind cp:clean, a label looked up in resources on each
 * call, a bottom selector drawable, -1 and path /wifi_ip_check/tab/home.
 */
package tabs.wifi

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.strings.DrawableIds
import app.strings.StringIds
import e.v.g.app.AppContext

class WifiCheckTab : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(40002, "cp:clean", "WIFI蹭网组件", "WIFI蹭网组件",
            AppContext.app.resources.getString(StringIds.tab_wifi_check),
            DrawableIds.selector_bottom_wifi_check,
            -1,
            "/wifi_ip_check/tab/home")
    }
}
