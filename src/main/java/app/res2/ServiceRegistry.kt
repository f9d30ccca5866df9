/*
 * Collects the app's Plugin implementations through Router once and caches them in a list. Seven
 * service types are requested in a fixed order. Each type that Router cannot supply is logged at
 * info level and left out, so the list holds only what is present. Most of the types are imported
 * under aliases, and the log messages use those alias names.
 */
package app.res2

import app.Router
import plugin.ext.PluginExt as GateService
import plugin.ui.UiPlugin as AdService
import plugin.state.StateHolder as TeltenexService
import plugin.track.Tracker as EventService
import app.info.AppInfoProvider as AdvanceConfigService
import app.version.config.ConfigService
import env.service.EnvService as IStarterService
import plugin.core.Plugin
import app.log2.LogManager

/**
 * 通过 Router 收集已实现的服务
 */
object ServiceRegistry {
    /** log */
    private val logLazy = lazy { LogManager.getTaggedLogger(":Modular") }

    /** 所有服务 */
    private val services = mutableListOf<Plugin>()

    /**
     * 获取所有的服务列表
     *
     * @return 所有的服务列表
     */
    @JvmStatic
    fun getServices(): List<Plugin> {
        // The empty check is the only cache guard: if no service is found, every later call
        // repeats all seven lookups and log lines.
        if (services.isEmpty()) {
            // A null result means no implementation is registered for that type.
            val configService = Router.createService(ConfigService::class.java, "")
            if (configService != null) {
                services.add(configService)
            } else {
                logger().logger.info("", "ConfigService is not implement", null)
            }
            // Each remaining lookup follows the same pattern, and list order matches request
            // order.
            val gateService = Router.createService(GateService::class.java, "")
            if (gateService != null) {
                services.add(gateService)
            } else {
                logger().logger.info("", "GateService is not implement", null)
            }
            val adService = Router.createService(AdService::class.java, "")
            if (adService != null) {
                services.add(adService)
            } else {
                logger().logger.info("", "AdService is not implement", null)
            }
            val eventService = Router.createService(EventService::class.java, "")
            if (eventService != null) {
                services.add(eventService)
            } else {
                logger().logger.info("", "EventService is not implement", null)
            }
            val teltenexService = Router.createService(TeltenexService::class.java, "")
            if (teltenexService != null) {
                services.add(teltenexService)
            } else {
                logger().logger.info("", "TeltenexService is not implement..", null)
            }
            val advanceConfigService = Router.createService(AdvanceConfigService::class.java, "")
            if (advanceConfigService != null) {
                services.add(advanceConfigService)
            } else {
                logger().logger.info("", "AdvanceConfigService is not implement", null)
            }
            val starterService = Router.createService(IStarterService::class.java, "")
            if (starterService != null) {
                services.add(starterService)
            } else {
                logger().logger.info("", "IStarterService is not implement", null)
            }
        }

        // The mutable backing list is handed out as the same object, so ConfigService, when
        // present, is always first.
        return services
    }

    /**
     * logger
     *
     * @return ":Modular" 日志
     */
    private fun logger(): LogManager.TaggedLogger =
        ServiceRegistry.logLazy.value
}
