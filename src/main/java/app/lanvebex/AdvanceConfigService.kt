/*
 * Implements ConfigService for DRouter. When init is called with main false, it starts the
 * app-version and advance-config workers, but only if a StateHolder service reports active. Config
 * is served from caches or fresh requests through AppVersionCfgTaker, AdvanceCfgTaker and
 * AdvanceCfgCompanion. The cached readers return data only when the stored response reports
 * success, and null otherwise. The blocked check is delegated to ConfigProxy.
 */
package app.lanvebex

import android.content.Context
import com.didi.drouter.annotation.Service
import com.google.gson.GsonBuilder
import com.calrinex.core.worker.ProxyWorker
import app.lanvebex.config.AdvanceAltTypeToken
import app.lanvebex.config.AdvanceCfgCompanion
import app.lanvebex.config.AdvanceCfgTaker
import app.lanvebex.config.AppVersionCfgTaker
import http.response.HttpResponse
import app.log2.LogManager
import plugin.state.StateHolder
import app.version.config.ConfigProxy
import app.version.config.ConfigService
import app.version.config.model.ActivityCfg
import app.version.config.model.AdvanceCfg
import app.version.config.model.AppVersionCfg
import app.version.worker.AdvanceWorker
import app.version.worker.AppVersionWorker
import app.Router
import env.config.Environment
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@Service(function = [ConfigService::class], cache = 2, priority = 1)
class AdvanceConfigService : ConfigService {

    /**
     * Set by the first release call. Later calls still run super.release, but they return before
     * touching the flag.
     */
    private val workerStarted = AtomicBoolean(false)


    override fun release(context: Context, env: Environment?, main: Boolean) {
        super.release(context, env, main)
        if (workerStarted.get()) return
        workerStarted.set(true)

    }

    override fun init(context: Context, env: Environment?, main: Boolean) {
        // With main true, nothing is logged or scheduled.
        if (main) {
            return
        }
        LogManager.logFormatted(":Modular", "startWorker")

        // The empty alias makes this a lookup by class only. If no StateHolder is registered, or
        // it is not active, no worker starts.
        Router.createService(StateHolder::class.java, "")?.also { it ->

            val isActive = it.isActive
            if (isActive) {
                LogManager.logFormatted(":Modular", "has Teltenex:startWorker:")
                // A delay of 0 ms schedules both workers to run without waiting.
                ProxyWorker.WorkScheduler.startWorker(
                    AppVersionWorker::class.java, TimeUnit.SECONDS.toMillis(0)
                )
                // The advance config retries through its own worker, which reads the attempts that
                // AdvanceCfgTaker stores under key:AdvanceWorker.
                ProxyWorker.WorkScheduler.startWorker(AdvanceWorker::class.java, TimeUnit.SECONDS.toMillis(0))
            }

        }

    }


    override val name: String = "AdvanceConfigService"

    override fun isBlocked(): Boolean = ConfigProxy.isBlocked()


    override fun getAppVersionCfg(): AppVersionCfg? {
        val cfg = AppVersionCfgTaker.readCachedConfig()
        // A missing cache or a response that does not report success both give null.
        return if (cfg?.isSuccess() == true) {
            cfg.data
        } else {
            null
        }
    }

    override suspend fun fetchConfigData(notify: Boolean): AdvanceCfg? {
        return AdvanceCfgTaker.requestConfig(notify)
    }

    override suspend fun fetchConfigInfo(notify: Boolean): AppVersionCfg? {
        return AppVersionCfgTaker.requestConfig(true)
    }

    override fun getActivityCfg(): ActivityCfg? {
            val str = AdvanceCfgCompanion.readSavedActivityCfg()
            // An empty saved string means nothing is stored, so parsing is skipped and the result
            // is null.
            val httpResponse = if (str.isEmpty()) {
                null
            } else {
                val intro = AdvanceAltTypeToken().type
                // A parse failure prints its stack trace and is treated as having no activity
                // config.
                val t = try {
                    val create = GsonBuilder().create()
                    create.fromJson<Any?>(str, intro)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                t as HttpResponse<ActivityCfg?>?
            }
            // Only a response that parsed and reports success yields its data.
            return httpResponse?.takeIf {
                it.isSuccess()
            }?.getData()
    }
}
