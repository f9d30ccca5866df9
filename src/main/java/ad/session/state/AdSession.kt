/*
 * Tracks one ad request from loading to showing and feeds its callbacks into a shared state
 * delegate, which AdInstance exposes as LiveData. ShowParams holds the per-show data: the chosen
 * ad, cleanup runnables, the load timer and the sequence numbers added to analytics reports. On a
 * show request, ShowListener waits if needed for the host lifecycle to resume, then calls tryShow.
 * PrepareCallback then copies each show-phase state into the session, analytics and the global
 * state record. appIds is read with !! on the show path, so it must be set before a show begins.
 */
package ad.session.state

import ad.config.AdError
import ad.config.AdRequest
import ad.config.AdState
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ad.loader.GateRuntime
import app.ad.loader.GateSession
import app.ad.loader2.GlobalAdStateRecord
import app.ads.activity.ActivityProvider
import app.cache.consume.InventoryLogConsumeStrategy
import app.callback.MainThreadAdCallback
import app.config.AppIds
import app.config.state.ConfigState
import app.config3.GatesConfig
import app.counter.AnalyticsReporter
import app.flow.collect.CancellableFlag
import app.log2.Logger
import app.model.BiCallback
import app.timer2.ElapsedTimer
import com.mc.gates.ad_turbo.helper.MaterialLifecycleObserver
import com.mc.gates.ad_turbo.helper.OnResumeRunObserver
import gates.ad.api.AdConfigManager
import gates.ad.api.AdInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicReference

class AdSession constructor(val adMeta: AdRequest) : AdInstance {

    /**
     * This SupervisorJob replaces the Job of GateRuntime.scope in the combined context. The
     * session scope keeps the parent's other elements but is cancelled only through this job, and
     * one failing child does not cancel the others.
     */
    private val job: Job = SupervisorJob()
    val scope: CoroutineScope
    var appIds: AppIds? = null

    val logger = GatesConfig.instance.withScope("asess").get()
    val showState = ShowParams()

    /**
     * cancelPendingShow cancels the stored job but leaves the reference in place.
     */
    val pendingShow = AtomicReference<Job>()

    init {
        val parentScope = GateRuntime.scope
        scope = CoroutineScope(parentScope.coroutineContext + job)
    }

    val stateDelegate = AdStateDelegate(StateShownCallback(this), StateFinishedCallback(this))

    /**
     * Defaults to AdError.EMPTY, so a plain state change also clears lastError once the delegate
     * publishes it.
     */
    fun setState(state: AdState, err: AdError = AdError.EMPTY) {
        stateDelegate.updateState(state, err)
    }

    override val ecpm: Int
        get() {
            // Stays -1 until an ad is chosen for this show.
            return showState.ad?.priority ?: -1
        }

    override val id: String
        get() {
            return appIds?.appId ?: ""
        }

    override val status: LiveData<AdState>
        get() {
            return stateDelegate.stateLive
        }

    fun getSession(): GateSession {
        // Throws when appIds is unset, or when it is an AppIds that is not a GateSession.
        return appIds!! as GateSession
    }

    override fun toString(): String {
        val ad = showState.ad
        return if (ad != null) {
            "[s:$id], [aid:${ad.placement}]"
        } else {
            "[s:$id]"
        }
    }

    /**
     * Entry point for a show: reports prepare_show, then shows at once, fails, or defers,
     * depending on the container's lifecycle state.
     */
    inner class ShowListener : BiCallback<ConfigState, ActivityProvider> {

        val prepareCallback = PrepareCallback(this@AdSession)

        override fun accept(ad: ConfigState, host: ActivityProvider) {
            // Must come first, because PrepareCallback drops every callback while pendingAd is
            // null.
            prepareCallback.pendingAd = ad

            // The request's own owner wins; the host activity is used only when it is itself a
            // LifecycleOwner.
            var lifecycleOwner = adMeta.lifecycleOwner
            if (lifecycleOwner == null) {
                lifecycleOwner = host.activity as? LifecycleOwner
            }

            // 上报准备展示状态
            val loadInfo = showState.loadInfo
            // Stops the load timer and reports its elapsed value as time_cost, or "0" when no
            // timer was started.
            val loadTime = loadInfo?.stopAndGetElapsed()?.toString() ?: "0"
            val reporter = AnalyticsReporter
            val params = arrayMapOf<String, Any>(
                "time_cost" to loadTime,
                "activity_state" to reporter.lifecycleState(lifecycleOwner)
            )
            reporter.reportAdEvent(ad, "prepare_show", adMeta.adProvider,
                showState.addSeqParams(params))

            // With no lifecycle owner, the ad is shown at once and no observer or showCancel is
            // registered.
            if (lifecycleOwner == null) {
                prepareShow(ad, host, null)
                return
            }

            val lifecycle = lifecycleOwner.lifecycle
            when (val state = lifecycle.currentState) {
                Lifecycle.State.RESUMED -> prepareShow(ad, host, lifecycleOwner)
                // A destroyed container cannot resume, so the ad is closed, ignoring any error
                // from onClose. Any pending show job is cancelled and the session ends in
                // SHOW_FAIL.
                Lifecycle.State.DESTROYED -> {
                    logger.warn("${this@AdSession.appIds!!}, ignore show on a destroyed container, [${ad}]")
                    try {
                        ad.onClose()
                    } catch (_: Exception) {
                    }
                    cancelPendingShow()
                    setState(AdState.SHOW_FAIL)
                }

                else -> {
                    // 等待生命周期
                    logger.debug("${this@AdSession.appIds!!}, waiting container life, [${ad}]")
                    // For any other state, the show is handed to an OnResumeRunObserver holding a
                    // ShowRunnable, which later calls prepareShow with these same arguments.
                    val observer = OnResumeRunObserver(true, ShowRunnable(this, ad, host, lifecycleOwner))
                    lifecycle.addObserver(observer)
                }
            }
        }

        fun prepareShow(
            ad: ConfigState,
            host: ActivityProvider,
            lifecycleOwner: LifecycleOwner?
        ) {
            logger.info("${this@AdSession.appIds!!}, prepare show [${ad}]")
            val inv = AdConfigManager.getInstance()
            val priority = inv.priority
            // From here on, prepareCallback receives the show-phase states.
            ad.tryShow(adMeta, null, host, prepareCallback)

            if (lifecycleOwner != null) {
                val lifecycle = lifecycleOwner.lifecycle
                // Only when a lifecycle is known: attach the observer and store a ShowCleanup that
                // removes it, replacing any earlier showCancel.
                val observer = MaterialLifecycleObserver(ad)
                lifecycle.addObserver(observer)
                showState.showCancel = ShowCleanup(lifecycle, observer, this@AdSession)
            }
        }
    }

    class ShowCleanup(
        private val lifecycle: Lifecycle,
        private val observer: MaterialLifecycleObserver,
        private val adSession: AdSession
    ) : Runnable {
        override fun run() {
            lifecycle.removeObserver(observer)
            // Clears showCancel only if it still points here, so running an older cleanup does not
            // drop a newer show's cleanup.
            if (adSession.showState.showCancel == this) {
                adSession.showState.showCancel = null
            }
        }
    }

    class PrepareCallback(private val adSession: AdSession) : MainThreadAdCallback() {
        var pendingAd: ConfigState? = null

        override fun onStateChanged(adState: AdState, code: Int, msg: String) {
            val ad = pendingAd ?: return
            adSession.logger.info("${adSession.appIds!!}; adState:${adState} $code,$msg")
            adSession.setState(adState)
            val reporter = AnalyticsReporter
            val params = adSession.showState.addSeqParams(ArrayMap<String, Any>())
            // Error details are added when either the code or the message is set; for example,
            // code 0 with a message still adds them.
            if (code != 0 || msg.isNotEmpty()) {
                reporter.putErrorInfo(code, msg, params)
            }
            reporter.reportAdState(ad, adState, adSession.adMeta, params)

            // Only states with a negative code store "(err:code, msg)" in the global record; the
            // others store an empty message.
            val message = if (adState.code < 0) {
                "(err:$code, $msg)"
            } else {
                ""
            }
            // 更新全局状态
            GlobalAdStateRecord.getInstance().putState(
                adSession.adMeta,
                adSession.appIds!!,
                adState,
                ad.placement,
                null,
                ad,
                adSession,
                message
            )
            // The inventory consume step runs every time SHOWING is reported here.
            if (adState == AdState.SHOWING) {
                val event1 = InventoryLogConsumeStrategy(
                    adSession.appIds!!, adSession.adMeta,
                    adSession.showState.addSeqParams(null)
                )
                event1.run()
            }
        }
    }

    /** Shown or finished: the load's stage stops reporting to this session. */
    fun complete() {
        (appIds as? GateSession)?.detachCallback()
    }

    fun cancelPendingShow() {
        pendingShow.get()?.cancel()
    }

    class ShowParams {
        /**
         * 负责本次展示的广告数据
         */
        @JvmField
        var ad: ConfigState? = null

        /**
         * 展示回调
         */
        @JvmField
        var showCallback: BiCallback<ConfigState, ActivityProvider>? = null

        /**
         * 取消展示
         */
        @JvmField
        var showCancel: Runnable? = null

        @JvmField
        var cleanup: Runnable? = null

        /**
         * When set, the timeout job reports show_timeout unless a ShowListener already holds a
         * pending ad.
         */
        @JvmField
        val throttle = CancellableFlag()

        /**
         * 本轮加载计时器
         */
        @JvmField
        var loadInfo: ElapsedTimer? = null

        /**
         * 流水号（first:用户流水号, second:广告层序列号）
         */
        var seqPair: Pair<Int, Int>? = null

        /**
         * Writes u_seq and p_seq as strings into the given map, or into a new ArrayMap when it is
         * null, and returns that map. For example, seqPair (3, 7) gives "3" and "7", and a null
         * seqPair gives "0" for both.
         */
        fun addSeqParams(params: MutableMap<String, Any>?): MutableMap<String, Any> {
            val data = params ?: ArrayMap()
            data["u_seq"] = (seqPair?.first ?: 0).toString()
            data["p_seq"] = (seqPair?.second ?: 0).toString()
            return data
        }
    }
}
