/*
 * Runs suspend actions on a fixed number of coroutine workers that drain one buffered channel.
 * submit and submitStrict count each accepted action, and workers count completions. Once finish
 * has set the idle gate, whichever side sees the two counts equal stops the pool by cancelling the
 * channel. start must be called before submitting, or actions are dropped with a warning.
 */
package ad.strategy.load

import app.ad.loader.TimeoutScopes
import app.config3.GatesConfig
import app.flow.collect.CancellableFlag
import app.flow.collect.SuspendAction
import app.log2.Logger
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class WorkPool(private val tagName: String, private val maxWorkCount: Int) {

    private val logger = GatesConfig.instance.get("workpool")
    private var channel: Channel<SuspendAction>? = null
    private val job = SupervisorJob()
    val scope = CoroutineScope(TimeoutScopes.limitedDispatcher + job)

    private val submittedCount = AtomicInteger()
    private val completedCount = AtomicInteger()
    /**
     * gate when can accept no work to stop exec
     */
    private val idleGate = CancellableFlag()

    @Synchronized
    fun start() {
        if (channel != null) {
            return
        }
        val maxWorkCount = maxWorkCount
        // The buffer holds twice the worker count: three workers give a buffer of six, and send
        // suspends once six actions are waiting.
        val channel = Channel<SuspendAction>(maxWorkCount * 2)
        this.channel = channel
        for (i in 1..maxWorkCount) {
            scope.launch {
                for (work in channel) {
                    logger.debug("---- $tagName; #$i; run work [$work]")
                    work.runSuspend()
                    val completedCount = completedCount.incrementAndGet()
                    // This check lets the last worker to finish stop the pool when finish was
                    // called while work was still running.
                    if (idleGate.get() && completedCount == this@WorkPool.submittedCount.get()) {
                        stop()
                    }
                }
                logger.debug("---- $tagName; #$i; finish work")
            }
        }
        logger.debug("$tagName; pool started [worker: $maxWorkCount]")
    }

    @Synchronized
    fun stop() {
        val channel = channel
        if (channel != null) {
            // Cancelling discards any buffered actions. It also ends the workers' loops, so a
            // later start creates a new channel and new workers.
            channel.cancel()
            this.channel = null
            logger.debug("$tagName; pool stopped")
        }
    }

    /** No more work comes: the pool stops once what was submitted is done. */
    fun finish() = tryStopIfIdle()

    fun tryStopIfIdle() {
        // After this the gate reads true, so every later completion re-checks whether the pool can
        // stop.
        idleGate.tryAcquire()
        val completedCount = completedCount.get()
        if (idleGate.get() && completedCount == submittedCount.get()) {
            stop()
        }
    }

    fun submit(r: SuspendAction) {
        if (!(job.isActive)) {
            logger.warn("$tagName; pool is not active")
            return
        }
        // The count rises before the asynchronous send, so tryStopIfIdle cannot see equal counts
        // while this action is still in flight.
        submittedCount.incrementAndGet()
        scope.launch {
            logger.debug("$tagName; on submit")
            val ch = this@WorkPool.channel
            if (ch == null) {
                logger.warn("$tagName; can't submit on a stop pool")
                // This undoes the early increment, so a dropped action does not keep the pool from
                // stopping.
                submittedCount.decrementAndGet()
                return@launch
            }
            ch.send(r)
            logger.debug("$tagName; submitted")
        }
    }

    /**
     * Suspends the caller until the channel accepts the action. The count rises only after send
     * succeeds.
     */
    suspend fun submitStrict(r: SuspendAction) {
        if (!(job.isActive)) {
            logger.warn("$tagName; pool is not active")
            return
        }
        logger.debug("$tagName; on submit [$r]")
        val ch = this@WorkPool.channel
        if (ch == null) {
            logger.warn("$tagName; can't submit on a stop pool")
            return
        }
        ch.send(r)
        logger.debug("$tagName; submitted [$r]")
        submittedCount.incrementAndGet()
    }
}
