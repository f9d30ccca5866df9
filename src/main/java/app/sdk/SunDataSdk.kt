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
        val instance by lazy { SunDataSdk() }
        fun getInstance() = instance
    }

    private var context: Context? = null
    /**
     * Throws NullPointerException until a context has been stored.
     */
    fun getContext(): Context = this.context!!

    private val scope = CoroutineScope(Dispatchers.Default)
    private val persistentScheduler = PersistentScheduler()

    private var sendPolicy = SendPolicy()
    private var serverConfig = ServerConfig("")
    private var appEnvironment = AppEnvironment("", "", "")
    private var deviceEnvironment = DeviceEnvironment("", "", "", "")
    private var accountInfo = UserEnvironment("", "")

    private var enabled = true

    /**
     * Order matters here, because each core is built from the ones declared above it.
     */
    private val eventBuffer = DataSender()
    private val eventWriter = EventCore(eventBuffer)
    private val cacheStore = DeviceCore()
    private val clock = DeviceEnvHolder()
    private val uploader = Flusher(eventWriter, cacheStore)
    private val cleaner = Sync(cacheStore)

    private val sendLimiter = CancellableFlag()
    private val reportLimiter = CancellableFlag()

    private val sessionState = MutableStateFlow<Any>(Unit)
    /**
     * Only a Boolean true counts as active; the initial Unit reads as false.
     */
    fun isSessionActive(): Boolean = sessionState.value as? Boolean ?: false

    /**
     * Copy-on-write, so the list can be iterated while other threads add senders.
     */
    private val listeners = CopyOnWriteArrayList<EventSender>()
}
