package app.config2

import gates.ad.api.AdConfigManager
import app.config.AppConfig
import ad.config.AdInfoProvider
import app.core.AppContextHolder

class ConfigProvider : AppConfig {
    /**
     * One GsonHolder per provider; its Gson is built only on first use.
     */
    val gsonProvider: AppConfig.GsonProvider = GsonHolder()

    /**
     * Re-read from AdConfigManager on every access, so getters reflect the current adInfo.
     */
    val config: AdInfoProvider
        get() {
            return AdConfigManager.getInstance().adInfo
        }

    override fun getAppName() = config.appId

    override fun getChannel() = config.appKey

    override fun getVersion() = config.pub()

    override fun getAppIds() = gsonProvider

    override fun getDeviceId() = config.name()

    override fun getToken() = config.typeName

    override fun getContext() = AppContextHolder.instance.context
}
