/*
 * Builds a WIFI tab descriptor with id 40004 and kind cp:dataUsage, unlike the other tabs'
 * cp:clean. It reuses the connection tab's names, with its own resource label, selector drawable,
 * -1 and path /wifi_traffic/tab/home.
 */
package tabs.wifi

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.strings.DrawableIds
import app.strings.StringIds
import e.v.g.app.AppContext

class WifiDataUsageTab : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(40004, "cp:dataUsage", "WIFI连接组件", "WIFI连接组件",
            AppContext.app.resources.getString(StringIds.tab_wifi_data_usage),
            DrawableIds.selector_bottom_wifi_data_usage,
            -1,
            "/wifi_traffic/tab/home")
    }
}
