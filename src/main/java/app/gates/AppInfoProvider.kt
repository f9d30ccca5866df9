package app.gates

import app.Router
import e.v.g.app.AppContext
import app.plugin.base.info.AppInfoService
import app.info.model.AppConfig
import ad.config.AdInfoProvider

/**
 * AppInfo layer
 */
class AppInfoProvider : AdInfoProvider {
    override fun getAppKey(): String {
        return appConfig.appId
    }

    override fun getPlacements(): String {
        return appConfig.channel
    }

    /**
     * Always empty, as is getName.
     */
    override fun getAppId(): String {
        return ""
    }

    override fun getName(): String {
        return ""
    }

    override fun getTypeName(): String {
        return appConfig.projectId
    }

    private val serviceLazy = lazy {
        Router.getService(AppInfoService::class.java, "")
    }

    /**
     * Built once, on first use, and that first use also triggers the service lookup. Every later
     * getter reuses this same config.
     */
    private val appConfigLazy = lazy {
        serviceLazy.value.buildAppConfig(AppContext.app)
    }

    val appConfig: AppConfig
        get() {
            return appConfigLazy.value
        }
}
