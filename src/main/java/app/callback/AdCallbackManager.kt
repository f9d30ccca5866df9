/*
 * Keeps one lazily created AdCallbackManager. It loads every AdFactory registered through DRouter
 * once, when the instance is built, and looks one up by comparing a credential's platform with
 * each factory's type.
 */
package app.callback

import ad.config.PlatformCredentials
import app.ads.base.AdFactory
import com.didi.drouter.api.DRouter

class AdCallbackManager {
    // The platforms' adapters register as DRouter services, as the app's other parts do.
    private val callbacks: MutableList<AdFactory> =
        java.util.ArrayList<AdFactory>(DRouter.build(AdFactory::class.java).getAllService())

    fun findBySdkInfo(sdkInfo: PlatformCredentials): AdFactory? {
        // Returns the first match in registration order, or null when no factory's type equals the
        // platform.
        return this.callbacks.firstOrNull { sdkInfo.platform == it.type }
    }

    companion object {
        @get:JvmName("sharedInstance")
        private val instance: AdCallbackManager by lazy { AdCallbackManager() }

        @JvmStatic
        fun getInstance(): AdCallbackManager {
            return instance
        }
    }
}
