/*
 * Drives one ad show request from the first tryShow call to a final state that the state machine
 * publishes. tryShow runs a strategy check, takes a one-shot flag, records analytics and starts a
 * ShowConsumer. When a prepared ad reaches PrepareListener, the show waits until the host
 * lifecycle is RESUMED, then calls the ad's own tryShow and binds a MaterialLifecycleObserver. Ad
 * state changes return through AdStateCallback into setState. A timeout coroutine forces a failure
 * state if the session is still not idle after adMeta.timeout. attach must run before any show
 * path, because those paths dereference the context with !!.
 */
package ad.session.flow

import androidx.collection.arrayMapOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ad.consume.ShowConsumer
import app.ad.loader.GateSession
import app.ad.loader.TimeoutScopes
import app.ad.loader2.AdShowCounter
import app.ad.loader2.GlobalAdStateRecord
import app.ads.activity.ActivityProvider
import app.callback.MainThreadAdCallback
import app.config.AppIds
import ad.config.state.AdStateHolder
import app.config.state.ConfigState
import app.config3.GatesConfig
import app.counter.AnalyticsReporter
import app.flow.collect.CancellableFlag
import app.model.BiCallback
import app.sku.ActionRecord
import app.timer2.ElapsedTimer
import ad.config.AdError
import ad.config.AdRequest
import ad.config.AdState
import ad.session.state.AdStateDelegate
import e.s.a.cache.pool.BiddingHolder
import ad.turbo.core3.request.AdLoader
import ad.waterfall.limit.BidStrategyChooser
import app.info.AdInfoHelper
import gates.ad.api.AdConfigManager
import gates.ad.api.AdInstance
import com.mc.gates.ad_turbo.helper.MaterialLifecycleObserver
import com.mc.gates.ad_turbo.helper.OnResumeRunObserver
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Exposes ecpm, status and id, which are derived from the attached context and the state machine;
 * ShowState holds the data for a single show.
 */
open class AdSession(
        val adMeta: AdRequest,
) : AdInstance {
    /**
     * Set only by attach; while it is null, id returns an empty string and every context!! use
     * throws.
     */
    private var context: AppIds? = null

    private val job = SupervisorJob()
    private val scope = TimeoutScopes.createTimeoutScope()
    val logger = GatesConfig.instance.withScope("asess").get()
    /**
     * Shared by tryShow, PrepareListener, AdStateCallback and the timeout coroutine.
     */
    val state = ShowState()

    /**
     * mediator to statemachine
     */
    val stateMachine: AdStateDelegate = AdStateDelegate(
            AltStateShownCallback(this),
            AltStateFinishedCallback(this)
    )

    /**
     * Used with adMeta.position to look up the bidding listener list, and passed to ShowConsumer.
     */
    var childType = ""

    /**
     * Holds at most one timeout job, because startTimeout stores a job only through compareAndSet
     * from null.
     */
    val timeoutJob = AtomicReference<Job>()

    /**
     * Resolved in order: the pending ad's priority if there is one; otherwise, in LOADED, the bid
     * priority of the registry's current entry; otherwise -1. For example, LOADED with an empty
     * listener list gives 0.
     */
    override val ecpm: Int
        get() {
            val pending = state.pendingAd
            if (pending != null) {
                return pending.priority
            }
            if (stateMachine.states.value.isState(AdState.LOADED)) {
                // Stays -1 when LOADED but no bid result can be read.
                var ecpm = -1
                val list = BiddingHolder.listenerRegistry.getListenerList(adMeta.position, childType)
                if (list.isEmpty) {
                    ecpm = 0
                } else {
                    var sku: AdStateHolder? = null
                    // Any exception from currentSku is swallowed, which leaves ecpm at -1.
                    try {
                        sku = list.currentSku
                    } catch (ignored: Exception) {
                    }
                    if (sku != null) {
                        sku.getBidResult()?.let {
                            ecpm = it.priority
                        }
                    }
                }
                return ecpm
            }

            state.pendingAd?.let {
                return it.priority
            }

            return -1
        }

    override val status: LiveData<AdState> get() {
        return stateMachine.stateLive
    }

    /**
     * Throws if attach was not called or the context is not a GateSession.
     */
    val adImpl: GateSession
        get() = context!! as GateSession

    /**
     * Returns false when the strategy rejects the show (after setting SHOW_FAIL), or when the flag
     * is already taken and no ad is pending. Returns true on the first accepted call or on a
     * replay.
     */
    override fun tryShow(container: ActivityProvider): Boolean {
        // ## CHECK 0 integrity
        val r = BidStrategyChooser.getInstance().choose(adImpl)
        if (!r.success) {
            logger.warn("${context!!}; reject show by interrupt clt; ${r.msg}")
            setState(AdState.SHOW_FAIL)
            AnalyticsReporter.reportAdEvent(
                AdInfoHelper.toAdRequest(context!!)!!, "show_interrupt", "", arrayMapOf<String, Any>(
                    "a_reason" to "", "app_reason" to r.msg
                )
            )
            return false
        }

        // ## CHECK 1 pend owner key
        if (!state.tracker.tryAcquire()) {
            // repeated call
            val pending = state.pendingAd
            if (pending != null) {
                logger.info("${context!!}; reshowing [$adMeta, $pending]")
                state.showCallback?.accept(pending, container)
                return true
            }
            return false
        }
        logger.debug("${context!!}; perform show [$adMeta]")

        val action = ActionRecord(1).apply {
            reason = adMeta.position
        }
        GlobalAdStateRecord.getInstance().pushShowAction(action)

        // ## CHECK 2  prepare dependency
        state.cacheInfo = ElapsedTimer()
        // The returned pair feeds u_seq and p_seq through addSeqParams.
        state.sequence = AdShowCounter.recordShow(adMeta.extra.type)
        // A position priority of 3 gives "1"; a priority of 0 or below gives "0".
        val cache = if (AdLoader.getPositionPriority(adMeta.position) > 0) "1" else "0"

        val seqParams = arrayMapOf<String, Any>(
            "cache" to cache
        )
        state.addSeqParams(seqParams)
        AnalyticsReporter.reportEvent(adMeta, "perform_show", params = seqParams)

        // listen on child (cache) preparation
        state.showCallback = PrepareListener()

        logger.info("${context!!}; request consume show [$adMeta]")
        val consumer = ShowConsumer(context!!, childType, AltContainerCallback(this, container))
        consumer.run()

        state.timeoutRunnable = AltConsumerRunnable(consumer)

        return true
    }

    /**
     * Must be called before tryShow; it copies the context's appId into adMeta.sid.
     */
    fun attach(ctx: AppIds) {
        this.context = ctx
        adMeta.sid = id
        if (AdConfigManager.getInstance().priority == 0) {
            logger.debug("$ctx, prevent state reentrant")
        }
    }

    /**
     * Adds the pending ad's placement once an ad is pending.
     */
    override fun toString(): String {
        val pending = state.pendingAd
        return if (pending != null) {
            StringBuilder("[s:").append(id).append("], [aid:").append(pending.placement)
                .append(']').toString()
        } else {
            StringBuilder("[s:").append(id).append(']').toString()
        }
    }

    override val id: String
        get() = context?.appId ?: ""

    // The names the space loader uses: the request, and a container to show the loaded ad in.
    val request get() = adMeta

    /**
     * Drops tryShow's result.
     */
    fun bindContainer(container: ActivityProvider) {
        tryShow(container)
    }

    /** Shown or finished: the load's stage stops reporting to this session. */
    fun complete() {
        (context as? GateSession)?.detachCallback()
    }

    /**
     * Cancels without clearing the reference, so a later startTimeout returns early and does not
     * launch again.
     */
    fun cancelTimeout() {
        timeoutJob.get()?.cancel()
    }

    /**
     * Calling this more than once has no added effect. After the delay, a session that is still
     * not idle is moved to a failure state.
     */
    fun startTimeout() {
        if (timeoutJob.get() != null) {
            return
        }
        val job = scope.launch {
            delay(adMeta.timeout)
            // Assumes the LiveData already holds a value.
            val current = stateMachine.stateLive.value!!
            // An idle session gets no report and no state change.
            if (current.isIdle()) {
                return@launch
            }
            logger.warn("${context!!}, timeout")
            // report the timeout when show was requested but no ad got prepared
            if (state.tracker.get()) {
                val call = state.showCallback as? PrepareListener
                val ad = call?.callback?.ad
                if (ad == null) {
                    AnalyticsReporter.reportEvent(
                            adMeta,
                            "show_timeout",
                            params = state.addSeqParams(arrayMapOf())
                    )
                }
            }

            // SHOWING becomes SHOW_FAIL; any other non-idle state becomes LOAD_FAIL.
            val next = if (current.isState(AdState.SHOWING)) AdState.SHOW_FAIL else AdState.LOAD_FAIL
            setState(next)
        }
        // If another job was stored first, this one is cancelled, so only one timeout stays
        // active.
        if (!timeoutJob.compareAndSet(null, job)) {
            job.cancel()
        }
    }

    /**
     * The single path into the state machine; err defaults to AdError.EMPTY.
     */
    fun setState(state: AdState, err: AdError = AdError.EMPTY) {
        stateMachine.updateState(state, err)
    }


    /**
     * Receives the prepared ad and its container, then shows it at once, drops it, or defers it
     * depending on the lifecycle state.
     */
    inner class PrepareListener : BiCallback<ConfigState, ActivityProvider> {

        val callback = AdStateCallback(this@AdSession)

        override fun accept(t: ConfigState, o: ActivityProvider) {
            // Stored first so AdStateCallback stops ignoring state changes.
            callback.ad = t

            // adMeta.lifecycleOwner takes precedence over the container's activity.
            val strategy = adMeta.lifecycleOwner
            val lifecycleOwner: LifecycleOwner?
            if (strategy != null) {
                logger.debug("${context!!}; peek lifecycle, from meta")
                lifecycleOwner = strategy
            } else {
                logger.debug("${context!!}; peek lifecycle, from container")
                lifecycleOwner = o.activity as? LifecycleOwner
            }
            if (lifecycleOwner == null) {
                logger.warn("${context!!}; lifecycle is null, not bind")
            }

            // report analytics
            var cost: String = "0"
            // cost stays "0" if no timer was started.
            state.cacheInfo?.let {
                cost = it.stopAndGetElapsed().toString()
            }
            val position = adMeta.position
            val params = arrayMapOf<String, Any>(
                    "time_cost" to cost,
                    "activity_state" to AnalyticsReporter.lifecycleState(lifecycleOwner)
            )
            AnalyticsReporter.reportMaterialEvent(t, "prepare_show", position, state.addSeqParams(params))

            if (lifecycleOwner != null) {
                val current = lifecycleOwner.lifecycle.currentState
                // RESUMED shows at once; DESTROYED closes the ad, cancels the timeout and fails;
                // any earlier state defers through OnResumeRunObserver.
                if (current >= Lifecycle.State.RESUMED) {
                    prepareShow(t, o, lifecycleOwner)
                } else if (current == Lifecycle.State.DESTROYED) {
                    logger.warn("${context!!}, ignore show on a destroyed container, [$t]")
                    // Errors from onClose are swallowed so SHOW_FAIL is still set.
                    try {
                        t.onClose()
                    } catch (ignored: Exception) {
                    }
                    cancelTimeout()
                    setState(AdState.SHOW_FAIL)
                } else {
                    logger.debug("${context!!}, waiting container life, [$t]")
                    lifecycleOwner.lifecycle.addObserver(OnResumeRunObserver(true, ShowRunnable(this, t, o, lifecycleOwner)))
                }
            } else {
                // Without an owner, the ad shows at once and no observer is bound.
                prepareShow(t, o, null)
            }
        }

        /**
         * Hands the session's callback to the ad, then binds an observer and stores an unbinder
         * that can remove it later.
         */
        fun prepareShow(ad: ConfigState, container: ActivityProvider, owner: LifecycleOwner?) {
            logger.info("${context!!}, prepare show [$ad]")
            ad.tryShow(adMeta, null, container, callback)

            if (owner != null) {
                MaterialLifecycleObserver(ad).also {
                    val lifecycle = owner.lifecycle
                    lifecycle.addObserver(it)

                    state.lifecycleUnbinder = LifecycleUnbinder(lifecycle, it, this@AdSession)
                }
            }
        }
    }

    /**
     * Forwards each ad state to the session's state machine, to analytics and to
     * GlobalAdStateRecord.
     */
    class AdStateCallback(private val session: AdSession) : MainThreadAdCallback() {
        /**
         * dependency when show success
         */
        var ad: ConfigState? = null

        override fun onStateChanged(adState: AdState, i: Int, errMsg: String) {
            // ignore pre-callback and no prepare show view
            val ad = ad ?: return
            session.logger.info("${session.context!!}; adState:$adState $i,$errMsg")
            session.setState(adState)

            // format report
            val params = arrayMapOf<String, Any>()
            session.state.addSeqParams(params)
            // Error info is added only for a nonzero code or a non-empty message.
            if (i != 0 || errMsg.isNotEmpty()) {
                AnalyticsReporter.putErrorInfo(i, errMsg, params)
            }
            AnalyticsReporter.reportAdState(ad, adState, session.adMeta, params)
            // For a negative state code with i=3 and errMsg "x", this gives "(err:3, x)".
            val templateString = if (adState.code < 0) "(err:" + i + ", " + errMsg + ")" else ""
            GlobalAdStateRecord.getInstance().putState(session.adMeta, session.context!!, adState, ad.placement, null, ad, session, templateString)
        }
    }

    /**
     * Removes the observer. It clears the session's stored unbinder only if that still refers to
     * this instance, so a newer unbinder is kept.
     */
    class LifecycleUnbinder(
        private val lifecycle: Lifecycle,
        private val observer: MaterialLifecycleObserver,
        private val session: AdSession
    ) : Runnable {
        override fun run() {
            lifecycle.removeObserver(observer)
            // clear the stored unbinder if it is still this one
            if (session.state.lifecycleUnbinder == this) {
                session.state.lifecycleUnbinder = null
            }
        }
    }

    /**
     * Mutable data for one show, written by tryShow and by PrepareListener.
     */
    class ShowState {
        var cacheInfo: ElapsedTimer? = null
        var sequence: Pair<Int, Int>? = null
        var pendingAd: ConfigState? = null
        var consumedSku: AdStateHolder? = null

        var showCallback: BiCallback<ConfigState, ActivityProvider>? = null
        var lifecycleUnbinder: Runnable? = null
        var timeoutRunnable: Runnable? = null

        /**
         * guards show, rejects following calls
         */
        val tracker = CancellableFlag()

        /**
         * Mutates the map and returns it so it can be used inline. Each missing sequence value is
         * written as 0; for example, the pair (4, 2) gives u_seq "4" and p_seq "2".
         */
        fun addSeqParams(map: MutableMap<String, Any>): MutableMap<String, Any> {
            map["u_seq"] = (if (sequence?.first != null) sequence?.first else 0)!!.toString()
            map["p_seq"] = (if (sequence?.second != null) sequence?.second else 0)!!.toString()
            return map
        }
    }
}
