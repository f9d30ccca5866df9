/*
 * Every reader shares one CounterKeys, keyed ipu:app and stored in the gates:ugroup repository of
 * AppStorage's shared instance.
 */
package app.counter

import app.kvstore.AppStorage

/**
 * The app's active-time counters in the ad user group's store: AnalyticsReporter reads them into
 * each event and EventService syncs the active times into them. The object defers creating the
 * storage-backed keys until the channel is first read.
 */
object EventChannelHolder {
    val channel = CounterKeys(
        key = "ipu:app",
        db = AppStorage.sharedInstance.forRepo("gates:ugroup")
    )
}
