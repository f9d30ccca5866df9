/*
 * Exposes app configuration to the ad layer: appKey, placements and type read fields of an
 * AppConfig, while appId and name return constants.
 */
package app.gates

import app.Router
import e.v.g.app.AppContext
import app.info.AppInfoProvider as AppInfoService
import app.info.model.AppConfig
import ad.config.AdInfoProvider

/**
 * AppInfo layer
 */
class AppInfoProvider : AdInfoProvider {
    override val appKey: String
        get() = appConfig.appId

    override val placements: String
        get() = appConfig.channel

    override val appId: String
        get() = ""

    override val name: String
        get() = ""

    override val type: String
        get() = appConfig.projectId

    private val serviceLazy = lazy {
        Router.getService(AppInfoService::class.java, "")
    }

    private val appConfigLazy = lazy {
        // The !! throws if buildAppConfig returns null. Because a lazy initializer that throws
        // caches nothing, the next access retries the build.
        serviceLazy.value.buildAppConfig(AppContext.app)!!
    }

    val appConfig: AppConfig
        get() {
            return appConfigLazy.value
        }
}
