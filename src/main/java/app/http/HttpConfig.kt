/*
 * Holds process-wide HTTP settings in one lazily created instance; ServiceFactory reads its Gson
 * provider for every converter and its flag when building each Retrofit.
 */
package app.http

import app.core.ModularBase
import com.google.gson.Gson
import java.util.concurrent.Callable

class HttpConfig {
    @JvmField
    var gsonProvider: Callable<Gson> = GsonProvider.instance

    /**
     * 为 true 时，创建 Retrofit 会添加协程 CallAdapterFactory
     */
    @JvmField
    var enabled: Boolean = true

    init {
        ModularBase.app.resources.getString(R.string.api)
    }

    companion object {
        @JvmStatic
        val instance: HttpConfig by lazy {
           HttpConfig()
        }
    }
}
