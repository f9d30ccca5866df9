package app.stock.track

import app.Router
import app.info.AppInfoProvider
import app.log2.LogManager
import app.res2.ListStorage
import app.sdk.AppEnvironment
import app.sdk.DeviceEnvironment
import app.sdk.ServerConfig
import app.sdk.SunDataSdk
import app.sdk.UserEnvironment
import app.sdk.initSunData
import e.v.g.app.AppContext
import stock.net.DeviceInfo

object StatService {

    /**
     * The tagged logger is created on the first access to stat, not when the object loads.
     */
    private val stat by lazy { LogManager.getTaggedLogger("stat") }

    /**
     * The splash's start of event reporting (SunData), after device activation: the stats server
     * is the environment's API host, and the app, device and user environments come from the
     * app's info and the activated device (uid, install and device code).
     */
    suspend fun sunnyDataInit() {
        stat.info("sunny data init")
        val app = AppContext.app
        val config = Router.createService(AppInfoProvider::class.java, "")?.buildAppConfig(app)
        val device = DeviceInfo.instance
        SunDataSdk.instance.apply {
            ListStorage.getEnvironment()?.let { serverConfig = ServerConfig("https://${it.host.business}") }
            appEnvironment = AppEnvironment(config?.appId.orEmpty(), config?.channel.orEmpty(), config?.appVersion.orEmpty())
            userEnvironment = UserEnvironment(device.getUserId().toString(), "")
            deviceEnvironment = DeviceEnvironment(device.getInstallCode(), device.getDeviceCode(), config?.oaid.orEmpty(), "")
            initSunData(this, app)
        }
    }

}
