/*
 * Publishes AppInfoManager through the AppInfoProvider interface as a DRouter service, so callers
 * get the shared AppConfig rather than a new one. init only records the debug flag, while release
 * triggers the one-time device collection, so getDeviceInfo returns just four base keys until
 * collectDeviceInfo has run.
 */
package app.config4

import android.content.Context
import app.Router
import app.info.AppInfoProvider
import app.info.model.AppConfig
import plugin.core.BizPlugin
import plugin.core.ParamPlugin
import plugin.state.StateHolder
import com.didi.drouter.annotation.Service
import env.config.Environment

@Service(cache = 2, function = [AppInfoProvider::class], priority = 1)
class ConfigServiceImpl : AppInfoProvider {
    override val name = "ConfigService"

    override val version = "/config/debug/page"

    /**
     * Ignores its argument and returns the shared instance, so changes made by a caller are seen
     * by everyone.
     */
    override fun buildAppConfig(application: Context): AppConfig {
        return AppInfoManager.config
    }

    /**
     * Returns the clear-user page URL from AppInfoManager.
     */
    override fun getAppKey(): String {
        return AppInfoManager.buildClearUserUrl()
    }

    /**
     * Returns the clear-private page URL from AppInfoManager.
     */
    override fun getDeviceId(): String {
        return AppInfoManager.buildClearPrivateUrl()
    }

    override fun getDeviceInfo(application: Context): Map<String, Any> {
        val appConfig = buildAppConfig(application)
        // BizPlugin is looked up with an empty key; apk_version is its params value converted to
        // text.
        val configParam = Router.getService(BizPlugin::class.java, "").params
        return mutableMapOf<String, Any>().apply {
            this["app_id"] = appConfig.appId
            this["cha"] = appConfig.channel
            this["version"] = appConfig.appVersion
            this["apk_version"] = configParam.apkVersion.toString()
            // Extended keys appear only after collectDeviceInfo has set the flag; most hold the
            // literal text "null" or an empty string, and a StateHolder reporting user info ends
            // the call with NullPointerException.
            if (AppInfoManager.initialized.get()) {
                Router.createService(ParamPlugin::class.java, "")?.params
                val userState = Router.createService(StateHolder::class.java, "")
                // Present user info is treated as an error here
                if (userState != null && userState.getUserInfo() != null) {
                    throw NullPointerException()
                }
                this["asuid"] = ""
                this["is_new"] = "null"
                this["device_os"] = "null"
                this["device_brand"] = "null"
                this["vpn_on"] = "null"
                this["cur_ad_expose_num"] = "null"
                this["cur_video_expose_num"] = "null"
                this["cur_ecpm_max"] = "null"
                this["ad_expose_total"] = "null"
                this["video_expose_total"] = "null"
                this["ecpm_total"] = "null"
                this["api_level"] = "reserve"
                val trackState = Router.createService(StateHolder::class.java, "")
                if (trackState != null && trackState.getUserInfo() != null) {
                    throw NullPointerException()
                }
                this["track_channel"] = ""
            }
        }
    }

    /**
     * The plugin default runs even when ignore is true; only setting the debug flag is skipped.
     */
    override fun init(application: Context, environment: Environment?, ignore: Boolean) {
        super.init(application, environment, ignore)
        if (ignore) return
        // collectDeviceInfo writes the same flag from the same environment on its first run.
        AppInfoManager.config.isDebug = environment?.debug == true
    }

    override fun release(application: Context, environment: Environment?, ignore: Boolean) {
        super.release(application, environment, ignore)
        if (ignore) return
        // Device collection is tied to release, not init; later releases add nothing because
        // collectDeviceInfo runs only once.
        AppInfoManager.collectDeviceInfo(environment)
    }
}
