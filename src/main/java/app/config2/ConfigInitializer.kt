/*
 * Holds a one-hour reload interval in milliseconds (3,600,000) and a tagged logger scoped to
 * "adc".
 */
package app.config2

import e.s.a.d.f.network.HttpClientFactory
import com.mobile.ads.logging.core.LogConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex

class ConfigInitializer {

    val reloadInterval = TimeUnit.HOURS.toMillis(1)

    private val lg by LogConfig.withScope("adc").getTaggedLogger("ol")

    init {
        lazy(HttpClientFactory)
        Mutex()
    }

}
