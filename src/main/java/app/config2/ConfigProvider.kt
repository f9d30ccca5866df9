/*
 * Implements AppConfig by reading each value from the ad info that the AdConfigManager singleton
 * holds, with its own default Gson provider.
 */
package app.config2

import gates.ad.api.AdConfigManager
import app.config.AppConfig
import ad.config.AdInfoProvider
import app.core.AppContextHolder

class ConfigProvider : AppConfig {
    override val gsonProvider: AppConfig.GsonProvider = GsonHolder()

    /**
     * This is looked up through the singleton on every read, so each property reflects the current
     * ad info rather than a copy taken at construction.
     */
    val config: AdInfoProvider
        get() {
            return AdConfigManager.getInstance().adInfo
        }

    override val appName get() = config.appId

    override val channel get() = config.appKey

    override val version get() = config.placements

    fun getAppIds() = gsonProvider

    override val deviceId get() = config.name

    override val token get() = config.type

    override val context get() = AppContextHolder.instance.context
}
