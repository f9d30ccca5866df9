/*
 * Implements a Tracker that connects the app's event pipeline to plugin tracking. On a cold start,
 * init and release return after the base call, and each continues only when its own flag's
 * tryAcquire succeeds. init configures AdjustEnv when the adjust library is registered. release
 * hooks a forwarder into EventContext, installs a battery reporter as the shared TrackListener,
 * syncs channel and session state, and records auto_init. report sends tracked events to
 * EventManager under the app scope.
 */
package app.event2

import android.content.Context
import app.Router
import app.battery.BatteryListenerAdapter
import app.battery.BatteryMonitor
import app.battery.ElectricLevelReporter
import app.config3.GatesConfig
import app.counter.EventChannelHolder
import app.event.EventContext
import app.event.EventListener
import app.event.EventManager
import app.event.adjust.AdjustHelper
import app.event.session.EventSession
import app.flow.collect.CancellableFlag
import app.kvstore.AppStorage
import app.log2.LogManager
import com.didi.drouter.annotation.Service
import coroutine.FileSaveCoroutine
import env.config.Environment as Environment2
import env.toggle.GateSwitch
import gates.registry.GateRegistryHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import plugin.track.TrackListener
import plugin.track.Tracker
import plugin.track.event.TrackEvent
import java.util.concurrent.atomic.AtomicReference

@Service(cache = 2, function = [Tracker::class])
class EventService : Tracker {
    private val store = AppStorage.sharedInstance.forRepo("modular:Event")
    override val name: String get() = "EventService"

    /**
     * release sets this and EventForwarder reads it on every event; while it holds null, forwarded
     * events are dropped.
     */
    private val listener = AtomicReference<TrackListener?>()

    /**
     * Resolved through the router on first access and may stay null, so every use below is
     * null-safe.
     */
    val analytics: EventSession? by lazy { Router.createService(EventSession::class.java, "") }

    /**
     * Separate flags gate the init and release setup paths independently.
     */
    private val adjustGate = CancellableFlag()
    private val eventGate = CancellableFlag()

    class EventForwarder(private val service: EventService) : EventListener {
        override fun onEvent(event: String, eventScope: String, eventType: String, map: MutableMap<String, Any>) {
            service.listener.get()?.trackEvent(event, eventScope, eventType, map)
        }

    }

    override fun init(context: Context, environment: Environment2?, isColdStart: Boolean) {
        super.init(context, environment, isColdStart)

        // On cold start only the base init runs; the rest of the setup is skipped.
        if (isColdStart) {
            return
        }

        if (adjustGate.tryAcquire().not()) {
            return
        }
        GateRegistryHolder.getInstance().libs.apply {
            // Adjust setup runs only when the registry lists this exact library name.
            val adjustLib = firstOrNull { it.name == "com.dn.vi.gates.event:adjust" }
            if (adjustLib != null) {
                AdjustHelper().setupAdjust(environment)
            }
        }
        EventContext.getInstance()
            .defaults.customScope("aliyun_datax_api")
    }

    override fun release(context: Context, environment: Environment2?, isColdStart: Boolean) {
        super.release(context, environment, isColdStart)
        if (isColdStart) {
            return
        }
        if (eventGate.tryAcquire().not()) {
            return
        }

        EventContext.getInstance().apply {
            val forwarder = EventForwarder(this@EventService)
            if (listeners.contains(forwarder).not()) {
                listeners.add(forwarder)
            }
        }
        LogManager.logFormatted(":Modularleo", "配置动态公参")
        // The same reporter receives battery updates and becomes the target of forwarded events.
        ElectricLevelReporter().also {
            BatteryMonitor.registerListener(BatteryListenerAdapter(it))
            listener.compareAndSet(listener.get(), it)
        }
        // Logged before the put below, so the message shows the old channel value next to the
        // stored active count.
        GatesConfig.instance.getChild("ev:srv")
            .debug("init", "sync appStart env, [${EventChannelHolder.channel.getInt(0)} : ${store.getInt("active:times", 0)}]"
            )
        EventChannelHolder.channel.putInt(store.getInt("active:times", 0))
        // An empty sensor string is treated as absent, so the analytics channel is left unchanged.
        environment?.host?.sensor?.ifEmpty { null }
            ?.apply {
                analytics?.setChannel(this)
            }

        analytics?.clearSession()

        if (analytics != null) {

            // For each file-save flow emission, waits 100 ms on the main dispatcher and then syncs
            // the analytics session. The collector is launched only when analytics resolved.
            FileSaveCoroutine
                .instance
                .scope
                .launch(Dispatchers.Main.immediate) {
                    FileSaveCoroutine.instance.flow.collect {
                        delay(100L)
                        analytics?.syncSession()
                    }
                }
        }
        // A missing GateSwitch service or a null isEnabled counts as false, so auto_init is
        // recorded as 0.
        Router.createService(GateSwitch::class.java, "")?.isEnabled
            .let {
                it ?: false
            }.also {
                LogManager.logFormatted(":Modular", "激活状态获取：$it")
                if (it) {
                    EventContext.getInstance().addParam("auto_init", "1")
                } else {
                    EventContext.getInstance().addParam("auto_init", "0")
                }
            }
    }

    override fun report(event: String, map: Map<String, Any?>, eventType: TrackEvent, flush: Boolean) {
        // Event types in declaration order map to the categories state, show, click and ad
        EventManager.getInstance().send(event, "app", when (eventType.ordinal) {
            0 -> "state"
            1 -> "show"
            2 -> "click"
            3 -> "ad"
            else -> throw NoWhenBranchMatchedException()
        }, map as Map<String, Any>)
        // Sends are flushed immediately only when the caller asks for it.
        if (flush) {
            EventManager.getInstance().flush()
        }
    }
}
