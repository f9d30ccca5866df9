/*
 * Holds the SDK's process-wide state in one instance: environments, send policy, server config,
 * the enabled flag and listeners. The collaborators are built in declaration order because later
 * ones take earlier ones: the event core takes the sender, the flusher takes the event core and
 * device core, and the sync object takes the device core.
 */
package app.sdk

import android.content.Context
import app.flow.collect.CancellableFlag
import app.event.core.DataSender
import app.event.core.DeviceCore
import app.event.core.DeviceEnvHolder
import app.event.core.EventCore
import app.event.core.Flusher
import app.event.core.Sync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CopyOnWriteArrayList

class SunDataSdk {

    companion object {
        @JvmField
        val instance = SunDataSdk()
        fun getInstance() = instance
    }

    /**
     * Set by SundataAppCallback when the app attaches; reading it before throws.
     */
    lateinit var context: Context

    val logger = SunDataLogger

    val scope = CoroutineScope(Dispatchers.Default)
    val persistentScheduler = PersistentScheduler()

    var sendPolicy = SendPolicy()
    var serverConfig = ServerConfig("")
    var appEnvironment = AppEnvironment("", "", "")
    /** A new device environment is written to the static properties (Sync, 100 ms later). */
    var deviceEnvironment = DeviceEnvironment("", "", "", "")
        set(value) {
            // The field is assigned before syncDeviceEnv runs, so a read of deviceEnvironment
            // during the sync sees the new value. The initializer above bypasses this setter, so
            // construction never touches cleaner before it exists.
            field = value
            cleaner.syncDeviceEnv()
        }
    var userEnvironment = UserEnvironment("", "")

    var enabled = true

    private val eventBuffer = DataSender()
    val eventWriter = EventCore(eventBuffer)
    val cacheStore = DeviceCore()
    internal val clock = DeviceEnvHolder()
    internal val uploader = Flusher(eventWriter, cacheStore)
    private val cleaner = Sync(cacheStore)

    internal val sendLimiter = CancellableFlag()
    private val reportLimiter = CancellableFlag()

    val sessionState = MutableStateFlow<Any>(Unit)
    /**
     * The state starts as Unit, so this reads false until a Boolean true is set; any value that
     * isn't Boolean also reads false.
     */
    fun isSessionActive(): Boolean = sessionState.value as? Boolean ?: false

    /**
     * Copy-on-write, so iterating senders sees a snapshot while others add or remove.
     */
    val listeners = CopyOnWriteArrayList<EventSender>()
}
