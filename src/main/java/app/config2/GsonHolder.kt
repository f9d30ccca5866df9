/*
 * Supplies a Gson with default GsonBuilder settings, built on the first read of gson and reused
 * afterwards.
 */
package app.config2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.config.AppConfig

class GsonHolder : AppConfig.GsonProvider {
    private val gsonLazy = lazy { GsonBuilder().create() }
    override val gson: Gson
        get() = gsonLazy.value
}
