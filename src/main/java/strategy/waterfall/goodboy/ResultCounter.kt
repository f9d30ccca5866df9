package strategy.waterfall.goodboy

import kotlinx.coroutines.flow.FlowCollector

class ResultCounter(
        private val counter: ResultCounter? = null
) : FlowCollector<Result<Int>> {

    var value = 0

    override suspend fun emit(value: Result<Int>) {
        if (value.isFailure) return
        // Adds each successful value to the running total, and forwards that value to the
        // parent.
        this.value += value.getOrNull() ?: 0
        counter?.emit(value)
    }

}
