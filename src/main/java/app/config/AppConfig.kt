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
    }

    val context: Context
}
