/*
 * Reacts to ad strategy config changes and restarts ad loading from scratch. The observer compares
 * each new config's md5 with the last one it saw. On a change it reports an analytics event and
 * stops and drops every running load and group strategy. It then prepares the SDK providers and
 * starts a load pass, each in its own coroutine on the runtime scope, and finally rebinds the
 * bidding pool. Only the first load pass waits for the manager's timeout before loading;
 * startCount records that a pass has begun.
 */
package ad.waterfall.limit

import app.config3.GatesConfig
import e.s.a.cache.pool.BiddingHolder
import ad.config.AdRequest as AdInfo
import ad.config.AdStrategyManager
import ad.config.PlatformCredentials
import ad.config.normalizePlatformName
import ad.turbo.core3.request.AdLoader as SdkInitializer
import ad.strategy.load.StrategyFactory2
import androidx.lifecycle.Observer
import app.ad.loader.AdLoader
import app.ad.loader.GateRuntime
import app.ad.strategy.group.GroupStrategyCache
import app.callback.AdCallbackManager
import app.counter.AnalyticsReporter
import app.flow.collect.CancellableFlag
import gates.ad.api.AdConfigManager
import gates.ad.api.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

class AutoLoadStrategyCtl private constructor() {

    companion object {
        /**
         * Created on first access; Kotlin's default lazy mode synchronizes, so only one instance
         * is built.
         */
        val instance by lazy {
            AutoLoadStrategyCtl()
        }

        // The name the runtime starts it by.
        val lazyInstance get() = instance
    }

    private val logger = GatesConfig.LoggerFactory.create("ctl:at")

    val loadingGate = CancellableFlag()

    /**
     * Holds the last seen md5 so that repeated emissions of the same config do not restart the
     * strategies.
     */
    val cfgListener: Observer<AdStrategyManager?> = CfgChangeListener()

    val daemon = Daemon()

    private val poolGate = CancellableFlag()

    /**
     * Zero until a load pass has got past its initial wait, which is what lets the next pass skip
     * that wait.
     */
    private val startCount = AtomicInteger(0)

    fun onCfgChanged(flatAdc: AdStrategyManager) {
        // stop and drop every running load strategy
        val factory = StrategyFactory2.getInstance()
        // Values are copied out before clear() so that stop() runs on every strategy even though
        // the map is emptied; both steps happen under the map's own lock.
        synchronized(factory.runningStrategies) {
            val list = factory.runningStrategies.entries.mapTo(ArrayList()) { it.value }
            factory.runningStrategies.clear()
            for (strategy in list) {
                strategy.stop()
            }
        }
        // stop and drop every running group strategy
        val groupCache = GroupStrategyCache.getInstance()
        synchronized(groupCache.groups) {
            val list = groupCache.groups.entries.mapTo(ArrayList()) { it.value }
            groupCache.groups.clear()
            for (strategy in list) {
                strategy.stop()
            }
        }
        logger.withTag("").debug("mode: 0")

        // The load coroutine below does not join this one, so the load pass is not ordered after
        // SDK preparation.
        GateRuntime.instance.scope.launch(Dispatchers.Main.immediate) {
            prepareSdk(flatAdc)
        }
        val requests = ArrayList<AdInfo>(10)
        GateRuntime.instance.scope.launch(Dispatchers.Main.immediate) {
            // The counter is raised only after the delay, so a second config change that arrives
            // during the first wait also waits. For example, with a timeout of 3000 ms, the first
            // config's loads start about 3 s later.
            if (startCount.get() == 0) {
                val ft = AdManager.getInstance().timeoutMillis
                logger.info("", "first delay [$ft]")
                delay(ft)
            }
            startCount.incrementAndGet()
            //load
            requests.forEach { vl ->
                logger.withTag("").debug("start by [${vl}]")
                // "internal" is the same channel string that checkFreshness tests for.
                AdLoader.instance.loadAndShow(vl, null, "internal")
            }
        }
    }

    private suspend fun prepareSdk(config: AdStrategyManager) {
        val sdks = config.providers
        val auto = AdManager.getInstance().autoLoad
        // Logging happens only while poolGate is not yet held.
        if (!poolGate.get()) {
            logger.withTag("").debug("prepare sdk [auto:$auto]")
        }
        // Provider binding needs auto-load to be on and at least one provider, but sdkInit below
        // runs in every case.
        if (auto && sdks.isNotEmpty()) {
            if (poolGate.tryAcquire()) {
                for (source in sdks) {
                    // Null name, appId or appKey become empty strings, so credentials are always
                    // built, and the name is normalized before the handler lookup.
                    val s = source.name ?: ""
                    val id = source.appId ?: ""
                    val t = source.appKey ?: ""
                    val sdkInfo = PlatformCredentials(
                        normalizePlatformName(s), id, t
                    )
                    val handler = AdCallbackManager.getInstance().findBySdkInfo(sdkInfo)
                    // A provider with no matching handler is logged and skipped, and the remaining
                    // providers are still bound.
                    if (handler == null) {
                        GatesConfig.LoggerFactory.create("load")
                            .warn("init", "sdk no found. [${sdkInfo}]")
                        continue
                    }
                    handler.bindRequest(sdkInfo)
                }
            }
        }
        SdkInitializer.sdkInit()
    }

    private inner class CfgChangeListener : Observer<AdStrategyManager?> {

        /**
         * Because this starts empty, a first config whose md5 is null maps to "" and counts as no
         * change, so onCfgChanged is not called for it.
         */
        var lastHash: String = ""

        override fun onChanged(o: AdStrategyManager?) {
            // Null emissions are ignored and leave lastHash as it was.
            o ?: return
            val oldHash = lastHash
            this.lastHash = o.adConfig.md5 ?: ""
            if (oldHash != lastHash) {
                logger.withTag("").info("cfg changed, [${oldHash}] -> [${lastHash}]")
                AnalyticsReporter.instance.trackEvent(
                    "gates__ad_cfg_change",
                    "sdk",
                    mapOf(
                        "hash_from" to oldHash,
                        "hash_to" to lastHash
                    )
                )
                onCfgChanged(o)

                //刷新bid 选择器
                try {
                    // A rebind failure is logged rather than thrown. lastHash is already updated,
                    // so the same config will not trigger a retry.
                    BiddingHolder.groupPool.rebindAll()
                } catch (e: Exception) {
                    logger.error("", "update merged pool error", e)
                }
            }
        }

    }

    /**
     * run() only logs. daemonStart raises restartCount before each run and uses it to pick the
     * interval between runs.
     */
    inner class Daemon : Runnable {

        val job = Job()

        val restartCount = AtomicInteger()

        override fun run() {
            logger.withTag("dam").debug("bingoo")
        }

    }
}
