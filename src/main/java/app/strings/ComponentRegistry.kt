/*
 * Builds one process-wide map from each holder's integer type to its ComponentHolder. The lazy
 * instance creates the registry on the first getInstance() call. Its init block then registers the
 * 16 holders in the listed order before any caller can read the map.
 */
package app.strings

import tabs.run.RunBHomeTab
import tabs.run.RunBMineTab
import tabs.run.RunDataTab
import tabs.run.RunDietTab
import tabs.run.RunHealthyTab
import tabs.run.RunSportTab
import tabs.run.RunSportToolsTab
import tabs.run.RunWaterTab
import app.vision.tab.VisionExploreTab
import app.vision.tab.VisionHomeTab
import app.vision.tab.VisionMineTab
import app.vision.tab.VisionPhotoTab
import app.vision.tab.VisionVideoTab
import tabs.wifi.WifiCheckTab
import tabs.wifi.WifiConnectTab
import tabs.wifi.WifiDataUsageTab
import app.component.holder.ComponentHolder

/**
 *  特色数据 静态注册
 */
class ComponentRegistry {

    object ComponentRegistryFactory : Function0<ComponentRegistry> {
        override fun invoke(): ComponentRegistry {
            return ComponentRegistry()
        }

    }

    /**
     * Declared above the init block, so the map already exists when the registrations run, because
     * Kotlin runs initializers in textual order.
     */
    val components: MutableMap<Int, ComponentHolder> = mutableMapOf()

    companion object {
        // Kotlin's default lazy is synchronized, so concurrent first calls still build a single
        // registry.
        val instance: Lazy<ComponentRegistry> = lazy(ComponentRegistryFactory)

        @JvmStatic
        fun getInstance(): ComponentRegistry {
            return instance.value
        }
    }

    fun register(component: ComponentHolder) {
        val componentsData = component.getComponentsData()
        // A holder whose type equals an earlier holder's type replaces it, so the later
        // registration wins.
        components.put(componentsData.type.toInt(), component)
    }

    init {

        register(RunHealthyTab())
        register(RunSportToolsTab())
        register(RunBHomeTab())
        register(RunBMineTab())
        register(RunSportTab())
        register(RunDietTab())
        register(RunWaterTab())
        register(RunDataTab())

        register(WifiConnectTab())
        register(WifiCheckTab())
        register(WifiDataUsageTab())

        register(VisionPhotoTab())
        register(VisionVideoTab())
        register(VisionMineTab())
        register(VisionHomeTab())
        register(VisionExploreTab())
    }

}
