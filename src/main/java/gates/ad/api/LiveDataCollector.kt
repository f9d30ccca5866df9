package gates.ad.api

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class LiveDataCollector(private val liveData: MutableLiveData<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every value is passed on to liveData through setValue(), with none filtered.
        liveData.setValue(value)
    }
}
