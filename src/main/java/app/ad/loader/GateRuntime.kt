/*
 * A singleton ad controller that owns the main coroutine scope, the runtime config, a clock-seeded
 * random source and the session factory. The config must be stored in rtEnv before the observer
 * runs, because requireRtEnv throws otherwise. When the enabled flag becomes true,
 * AdConfigObserver sets analytics listeners and event parameters and starts the auto-load daemon
 * and the frozen-loop observers, each once behind its own gate. It also adds consumers and an
 * interceptor to the ad manager. setEnabled(true) separately launches SDK initialisation on the
 * main scope.
 */
package app.ad.loader

import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ad.waterfall.limit.AutoLoadStrategyCtl
import ad.waterfall.limit.LimitChecker
import ad.waterfall.limit.daemonStart
import ad.waterfall.wait.LoopFrozenCtl
import ad.waterfall.wait.PerformShowObserver
import ad.waterfall.wait.ShowResultObserver
import ad.waterfall.wait.StockingObserver
import app.ad.event.AdStatsListener
import ad.turbo.core3.request.AdLoader as SdkInitializer
import app.ads.meta.AdTag
import app.callback.AdTipAdCallback as AdTipCallback
import app.config.AppConfig
import app.counter.AnalyticsReporter
import app.event.EventContext
import app.event.EventManager
import app.ModuleRegistry
import app.ModuleRegistry.ModuleInfo
import gates.ad.api.AdConfigManager
import gates.ad.api.AdController
import gates.ad.api.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random

object GateRuntime: AdController {

    override val scope: CoroutineScope by lazy {
        MainScope()
    }

    var rtEnv = AtomicReference<AppConfig?>()

    /**
     * This throws IllegalStateException when no config has been stored, and the observer calls it
     * three times on each true value.
     */
    fun requireRtEnv() = rtEnv.get() ?: error("should call setRtEnv first.")

    // The names the engine's callers use.
    val instance @JvmName("instanceValue") get() = this
    fun getInstance() = this

    /**
     * The seed comes from the clock at first use, so draws differ between runs and cannot be
     * replayed.
     */
    private val random by lazy {
        val seed = System.currentTimeMillis()
        Random(seed)
    }

    /**
     * The Lazy itself is exposed rather than delegated, so the thread is only created and started
     * when its value is first read.
     */
    internal val gatesThread = lazy {
        HandlerThread("gates").apply { start() }
    }

    /**
     * Maps a draw in [0, 1) onto [from, to). For example, from 2, to 4 and a draw of 0.25 gives
     * 2.5.
     */
    // Its scope, under the name the mix strategies launch in.
    object ThreadPools {
        fun scope() = GateRuntime.scope
    }

    fun lerpRandom(from: Float, to: Float) = random.nextFloat() * (to - from) + from

    /**
     * Each call increments the shared sid counter and persists the result. A negative value is
     * stored as 0, but the session is still built from the counter's own value.
     */
    fun newSession(): GateSession {
        val sid = GateIdGenerator.sidCounter.incrementAndGet()
        GateIdGenerator.store.putInt("gates_id:sid", if (sid < 0) 0 else sid)
        return GateSession(sid)
    }

    class AdConfigObserver(liveOwner: LiveData<Boolean>?) : Observer<Boolean> {
        /**
         * A false value does nothing. Each true value adds the event parameters, consumers and
         * interceptor again, while the counter listener, daemon and observers start only when
         * their gates are acquired.
         */
        override fun onChanged(value: Boolean) {
            if (value) {
                val eventCounter = AnalyticsReporter.eventCounter
                if (eventCounter.startGate.tryAcquire()) EventManager.getInstance().addListener(eventCounter)
                EventContext.getInstance().addParam("app_id", requireRtEnv().channel)
                EventContext.getInstance().addParam("appid", requireRtEnv().channel)
                EventContext.getInstance().addParam("pid", requireRtEnv().token)
                EventContext.getInstance().addListener(AnalyticsReporter.PropsInjector())
                val ctl = AutoLoadStrategyCtl.lazyInstance
                // Only a successful acquire subscribes the strategy listener and launches the
                // daemon, whose job is part of the context so it can be cancelled along with that
                // job.
                if (ctl.loadingGate.tryAcquire()) {
                    AdConfigHolder.config.observeStrategy(ctl.cfgListener)
                    scope.launch(Dispatchers.Default + ctl.daemon.job) { daemonStart(this, ctl.daemon) }
                }
                if (LoopFrozenCtl.stateGate.tryAcquire()) {
                    val scope = LoopFrozenCtl.scope
                    scope.launch(Dispatchers.Default) { ShowResultObserver.observe() }
                    scope.launch { PerformShowObserver.observe() }
                    scope.launch(Dispatchers.Default) { StockingObserver.observe() }
                }
                AdManager.getInstance().addConsumer(AdTipCallback())
                AdManager.getInstance().addConsumer(AdStatsListener())
                AdManager.getInstance().addInterceptor(LimitChecker())
                // The loaded modules are only logged when the config manager reports ads as
                // enabled.
                if (AdConfigManager.getInstance().isEnabled()) {
                    val registry = ModuleRegistry.GateRegistryHolder.INSTANCE
                    printModules(registry.modules)
                }
            }
        }

        private fun printModules(modules: MutableList<ModuleInfo>) {
            AdTag.debug("GatesManager", "=== Lib ===")
            for (module in modules) {
                AdTag.debug(
                    "Lib", "[${module.name}] (${module.version})"
                )
            }
            AdTag.debug("GatesManager", "=== $$ Lib ===")
        }
    }

    /**
     * Disabling does nothing here, and enabling launches SDK initialisation on the main scope
     * without waiting for it to finish.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled) scope.launch {
            SdkInitializer.sdkInit()
        }
    }
}
