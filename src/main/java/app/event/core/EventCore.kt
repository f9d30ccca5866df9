/*
 * Launches DataSender.sendData(true) on the SDK scope with the sender's dispatcher, so flush
 * returns before the send happens.
 */
package app.event.core

import app.sdk.SunDataSdk
import app.stats.cache.CacheConstants
import app.stats.cache.CacheHolder
import kotlinx.coroutines.launch

class EventCore(val dataSender: DataSender) {
    val buffer = CacheHolder()
    val fallbackQueue = CacheConstants()

    fun flush() {
        SunDataSdk.instance.scope.launch(dataSender.dispatcher) {
            dataSender.sendData(true)
        }
    }
}
