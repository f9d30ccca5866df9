/*
 * Fetches a platform's bottom-eCPM values and caches them in AppStorage under a key prefixed by
 * the runtime environment. When nothing is stored, requestIfStale requests at once. When a value
 * is stored, it refetches only after 10:30 local time, and only if the stored value is dated a
 * different day. request uses a per-key CancellableFlag to stop duplicate calls, posts through
 * BuildInApiProvider on the IO dispatcher, and stores the response.
 */
package ad.turbo.ecpm

import app.config3.GatesConfig
import app.kvstore.AppStorage
import app.flow.collect.CancellableFlag
import app.flow.collect.collectSafely
import ad.report.params.AdReportParams
import ad.report.params.BuildInApiProvider
import app.ad.loader.GateRuntime
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object EcpmConfiger {

    internal val logger by lazy { GatesConfig.LoggerFactory.create("EcpmConfiger") }

    /**
     * One flag per storage key, created on the first request and never removed.
     */
    private val cache = ConcurrentHashMap<String, CancellableFlag>()

    /** The name the space waterfall asks by. */
    fun fetchEcpm(platform: String) = requestIfStale(platform)

    fun requestIfStale(platform: String) {
        // Keys include the environment prefix, so the same platform under different prefixes is
        // stored and throttled separately.
        val prefix = GateRuntime.requireRtEnv().keyPrefix()
        val platformCode = "$prefix$platform"
        val data = AppStorage.getInstance().getParcelable(platformCode, EcpmData::class.java)
        if (data != null) {
            // Today's date with the hour and minute replaced; seconds and milliseconds are kept
            // from the current time.
            val localTime10_30 = Calendar.getInstance().also {
                it[Calendar.HOUR_OF_DAY] = 10
                it[Calendar.MINUTE] = 30
            }
            // Before 10:30 a stored value is kept even if it is from an earlier day, so at 09:00
            // no request is made.
            if (!Calendar.getInstance().after(localTime10_30)) {
                return
            }
            // The stored date, shifted by localDate, is compared with today by day of year, and a
            // match means today's value is already cached; localDate throws if the stored date is
            // null.
            val (isSame, _) = data.localDate.let {
                val now = Calendar.getInstance()
                Calendar.getInstance().let { calendar ->
                    calendar.timeInMillis = it
                    (now[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR]) to now
                }
            }
            if (isSame) {
                return
            }
        }
        request(platformCode, platform = platform)
    }

    private fun request(platformCode: String, platform: String) {
        val flag = cache[platformCode] ?: CancellableFlag().also {
            cache[platformCode] = it
        }
        // If the flag can't be acquired, the call returns without requesting.
        if (!flag.tryAcquire()) {
            return
        }
        GateRuntime.scope.launch(Dispatchers.IO) {
            AdReportParams.create()
                .apply { this.platform = platform }
                .let {
                    BuildInApiProvider.getApi()
                        .getBottomEcpm(it)
                        .catch {
                            // The flag is consumed only on this error path, and nothing is
                            // emitted, so nothing is stored.
                            flag.consume()
                        }
                }
                .collectSafely { ecpm ->
                    AppStorage.getInstance().putParcelable(platformCode, ecpm)
                    logger.debug("EcpmConfiger", "get ecpm from net by $platformCode")
                }
        }
    }
}
