/*
 * Builds the WIFI connection tab descriptor: id 40001, kind cp:clean, a label looked up in
 * resources on each call, a bottom selector drawable, -1 and path /wifi_connect/tab/home.
 */
package tabs.wifi

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.strings.DrawableIds
import app.strings.StringIds
import e.v.g.app.AppContext

class WifiConnectTab : ComponentHolder() {

    override fun getComponentsData(): ComponentsData {
        return ComponentsData(40001, "cp:clean", "WIFI连接组件", "WIFI连接组件",
            AppContext.app.resources.getString(StringIds.tab_wifi_connect),
            DrawableIds.selector_bottom_wifi_connect,
            -1,
            "/wifi_connect/tab/home")
    }
}
