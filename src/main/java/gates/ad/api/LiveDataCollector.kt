package gates.ad.api

import g.r.x
import kotlinx.coroutines.flow.FlowCollector

class LiveDataCollector(private val liveData: x<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every value is passed on to liveData through l(), with none filtered.
        liveData.l(value)
    }
}
