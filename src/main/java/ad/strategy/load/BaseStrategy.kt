/*
 * Base lifecycle for a strategy worker. start() must pass lifecycleGate and then canStart, marks
 * the state STARTED, logs, attaches the adapter to the callback registry, and then runs the onInit
 * and onStarted hooks in that order. stop() must consume the gate, stops any work pool, and runs
 * onStopped at most once per STOPPED transition. Subclasses customise behaviour through these
 * hooks and through canStart, describe and getLogger.
 */
package ad.strategy.load

import app.config3.GatesConfig
import app.info.AdInfoHelper
import app.config.AppIds
import app.config.state.StateListener
import app.config.worker.Worker
import app.config.worker.Worker.WorkerState
import app.flow.collect.CancellableFlag
import app.log2.Logger
import app.log2.Logger.TaggedLogger
import com.mc.gates.ad_turbo.core.CallbackRegistry
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseStrategy(val context: AppIds, val slotName: String) : Worker {

    var workPool: WorkPool? = null
    protected var state = WorkerState.READY
    internal val lifecycleGate = CancellableFlag()
    protected val startCounter = AtomicInteger()
    /**
     * Resolved through getLogger() on every read, so a subclass override changes both logger and
     * logContext; by default it is logger2.
     */
    val logger: Logger @JvmName("loggerValue") get() = getLogger()
    protected val logContext: TaggedLogger get() = logger.get()
    protected val logger2: Logger = GatesConfig.LoggerFactory.create("STG:abs")
    open fun getLogger(): Logger = logger2
    val ctx get() = context
    val adSlotName get() = slotName
    val callbacks: CallbackRegistry<StateListener> = CallbackRegistry()
    private val callbackAdapter = StartStopCallback()

    // The name the waterfall strategies read the callbacks by.
    val stateListeners get() = callbacks
    /**
     * With an owner, registering and adding the observer happen together under a lock on
     * callbacks. The observer is added only when register reports true, so a repeated registration
     * attaches no second observer.
     */
    fun addCallback(cb: StateListener, lifecycleOwner: LifecycleOwner?) {
        if (lifecycleOwner != null) {
            synchronized(callbacks) {
                // the callback is removed again when the owner's lifecycle ends
                if (callbacks.register(cb)) {
                    lifecycleOwner.lifecycle
                        .addObserver(CallbackRegistry.RemoveWithLifecycleObserver(cb, callbacks))
                }
            }
        } else {
            callbacks.register(cb)
        }
    }

    // The names the modes and strategy references add and remove a callback by.
    override fun addListener(listener: StateListener) = addCallback(listener, null)
    fun removeCallback(cb: StateListener) = callbacks.unregister(cb)

    /**
     * Only registers the listener; it does not run the start() sequence.
     */
    override fun start(cb: StateListener) {
        callbacks.register(cb)
    }

    fun start() {
        // When the gate refuses, nothing happens: the counter is not incremented and no hook runs.
        if (!lifecycleGate.tryAcquire()) {
            return
        }
        // The counter is incremented before canStart is asked, so the first passing attempt sees 1
        // and the next sees 2. A false answer goes through stop(), not a plain return.
        if (!canStart(startCounter.incrementAndGet())) {
            stop()
            return
        }
        state = WorkerState.STARTED
        logContext.info(
            "$context [${AdInfoHelper.gateSessionOf(context).channel}]; ${describe()}; started"
        )
        // The adapter's onRegistered calls onReady on each item the registry reports to it.
        callbacks.listener = callbackAdapter
        // onInit runs before onStarted; MultiLoadStrategy builds and fills its work pool here.
        onInit()
        onStarted()
    }

    /**
     * By default every attempt is allowed, whatever its count.
     */
    open fun canStart(count: Int) = true

    /**
     * init workers
     */
    open fun onInit() {

    }

    open fun onStarted() {

    }

    override fun stop() {
        // The work pool is stopped before the state check, so it is stopped even when the state is
        // already STOPPED.
        if (!lifecycleGate.consume()) return
        workPool?.stop()
        // This guard keeps the log line and onStopped from running twice.
        if (state == WorkerState.STOPPED) return
        state = WorkerState.STOPPED
        logContext.info(
            "$context [${AdInfoHelper.gateSessionOf(context).channel}]; ${describe()}; stopped"
        )
        onStopped()
    }

    open fun onStopped() {

    }

    /**
     * Used in the start and stop log lines.
     */
    open fun describe(): String = "[space:$slotName];[stg_type:${AdInfoHelper.gateSessionOf(context).note}]"

    private class StartStopCallback : CallbackRegistry.Listener<StateListener> {

        /**
         * Unregistering needs no action; only registration triggers onReady.
         */
        override fun onUnregistered(item: StateListener) {}
        override fun onRegistered(item: StateListener) {
            item.onReady()
        }
    }
}
