/*
 * Holds the latest Result of some work in a StateFlow, with Unit marking "no result yet", and
 * exposes it as flows that skip that empty marker. Each emit path ends in the Result overload, and
 * with leakSafe set it also restarts a timer that resets the state to Unit.
 */
package app.flow.collect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class ResultStateFlow<T>(val leakSafe: Boolean = false) {
    /**
     * Typed Any so Unit can sit beside Result values; StateFlow skips a value equal to the current
     * one, so re-emitting an equal Result reaches no collector.
     */
    private val stateFlow = MutableStateFlow<Any>(Unit)

    class UpstreamHolder<T>(val upstream: ResultStateFlow<T>)

    private val upstreamHolder = lazy { UpstreamHolder(this) }
    val holder get() = upstreamHolder.value

    /** Every state as held, "no result yet" (Unit) included. */
    val flow: kotlinx.coroutines.flow.Flow<Any> get() = stateFlow

    fun cancelableStateChangedFlow() = stateFlow.filterNot { it is Unit }.map { it as Result<T> }
    /**
     * Completes after the first non-Unit value; if one is already held, a new collector gets it at
     * once.
     */
    fun firstStateCompletedFlow() = stateFlow.filterNot { it is Unit }.take(1).map { it as Result<T> }

    class JobHolder {
        var job: Job? = null
        val scope: CoroutineScope by lazy { MainScope() }

    }

    private val jobHolder = JobHolder()

    fun getSuccessValue() : Result<T>? {
        val value = stateFlow.value
        if (value !is Unit) {
            if (value is Result<*>) {
                return value as Result<T>
            }
            return null
        }
        return null
    }


    @JvmName("emitValue")
    fun emit(value: T) = emit(Result.success(value))

    fun emit(result: Result<T>): Boolean {
        if (leakSafe) {
            synchronized(jobHolder) {
                jobHolder.job?.cancel()
                // Drops the held result after 3 s so it is not kept alive
                jobHolder.job = jobHolder.scope.launch {
                    delay(3000L)
                    stateFlow.tryEmit(Unit)
                }

            }
        }
        // tryEmit on a MutableStateFlow never suspends and always returns true.
        return stateFlow.tryEmit(result)
    }

    fun update(value: T) = emit(Result.success(value))

    /** Every result, under the name the engine's observers collect it by. */
    fun asFlow() = cancelableStateChangedFlow()

    fun fail(ex: Exception?): Boolean {
        // A null exception becomes IllegalStateException("fail"), so the failure always carries a
        // throwable.
        val result = Result.failure<T>(ex ?: IllegalStateException("fail"))
        return emit(result)
    }


}
