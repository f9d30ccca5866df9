package app.config

import android.content.Context
import com.google.gson.Gson

interface AppConfig {

    val appName: String

    val channel: String

    val version: String

    val gsonProvider: GsonProvider

    val deviceId: String

    val token: String

    /**
     * Wraps the shared Gson so callers reach it through the config.
     */
    interface GsonProvider {
        val gson: Gson

        fun unsafeGson() = gson
    }

    // The names the ad engine reads them by: its app id is the channel (the app's key), its
    // product id the token; the bottom eCPMs are stored under the scope.
    val appId: String get() = channel
    fun appId() = channel
    fun pid() = token
    fun buyAct() = ""
    fun buyId() = ""
    val scope: String get() = "gates:ecpm:"
    fun keyPrefix() = scope
    fun timeAware() = gsonProvider

    val context: Context
}
