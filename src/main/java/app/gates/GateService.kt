/*
 * Runs gates startup in two phases, both of which act only on calls where isAttach is false. init
 * sets up the app context holder, enables the event session, and collects and sorts the routed
 * IAppCallback services, calling onAttach on each. It also runs the module initializers and starts
 * the runtime. release first checks the activity config and the privacy state. It then calls
 * onInit on the same stored callbacks and clears them. Finally it sets up AdConfigManager with an
 * AppInfoProvider and forwards its enabled state to LogConfig. Each phase has its own
 * CancellableFlag, and release depends on the callback list that init stored.
 */
package app.gates

import android.app.Application
import android.content.Context
import app.Router
import app.ad.loader.GateRuntime
import app.ad.loader.OnAttachedAction
import app.log.LogConfig
import app.log2.LogManager
import app.config.bridge.ConfigBridge
import app.version.config.ConfigService
import env.config.Environment
import env.listener.EnvListener
import plugin.ext.PluginExt
import com.didi.drouter.annotation.Service
import com.didi.drouter.api.DRouter
import com.mc.gates.manager.application.IAppCallback
import gates.ad.ModuleComparator
import app.ModuleRegistry
import gates.ad.api.AdConfigManager
import app.config3.GatesConfig
import app.core.AppContextHolder
import app.core.ProcessChecker
import app.event.session.EventSession
import app.flow.collect.CancellableFlag
import app.flow.collect.FilterNotFlow
import app.flow.collect.MapFlow
import app.flow.collect.collectSafely
import app.util.callback.CallbackComparator
import app.util.callback.CallbackRegistry2 as CallbackRegistry
import kotlinx.coroutines.launch
import java.util.Collections

@Service(cache = 2, function = [PluginExt::class], priority = 1)
class GateService : PluginExt {
    private val attachGate = CancellableFlag()
    private val initGate = CancellableFlag()

    override val name: String get() {
        return "GateService"
    }

    override fun init(context: Context, env: Environment?, isAttach: Boolean) {
        super.init(context, env, isAttach)
        if (isAttach) {
            return
        }
        // The setup below continues only when attachGate's tryAcquire succeeds. release uses the
        // separate initGate flag.
        if (!attachGate.tryAcquire()) return
        val app = context.asApplication()
        AppContextHolder.instance.init(app)
        // session
        Router.createService(EventSession::class.java, "")?.let {
            it.setEnabled(true)
        }
        // callback
        val callbackRegistry = CallbackRegistry.instance
        // Null services are dropped before sorting. release reads this same list for onInit, so
        // this step has to happen first.
        callbackRegistry.callbacks = DRouter.build(IAppCallback::class.java).getAllService()
            .filterNotNull()
            .sortedWith(CallbackComparator())
        val isMainProcess = ProcessChecker.isMainProcess(app)
        callbackRegistry.callbacks?.forEach {
            GatesConfig.instance.info("AppCallback", "attachBaseContext, main:$isMainProcess it:$it")
            it.onAttach(app, context, isMainProcess)
        }
        // 初始化Plugin的
        val moduleRegistry = ModuleRegistry.GateRegistryHolder.INSTANCE
        synchronized(moduleRegistry) {
            // When modules already holds entries, no initializers run. Otherwise every routed
            // initializer runs and the list is sorted with ModuleComparator. Holding the
            // registry's lock keeps concurrent callers from doing this twice.
            if (moduleRegistry.modules.isNotEmpty()) {
                moduleRegistry.modules.size
            } else {
                for (initializer in DRouter.build(ModuleRegistry.GateService::class.java).getAllService()) {
                    initializer.run()
                }
                Collections.sort(moduleRegistry.modules, ModuleComparator(moduleRegistry))
            }
        }
        // The engine's runtime follows the switch's later values (ad stats, event props, auto loads).
        GateRuntime.scope.launch { OnAttachedAction() }
        // Logging is enabled if either debug or logDebug is true. A null env gives false.
        val enableLogParam = (env?.debug == true || env?.logDebug == true)
        AdConfigManager.getInstance().setEnabledAndNotify(enableLogParam)
    }

    override fun release(context: Context, env: Environment?, isAttach: Boolean) {
        super.release(context, env, isAttach)
        if (isAttach) {
            return
        }
        val service: Any = this
        val controllerConfig = Router.createService(ConfigService::class.java, "")?.getActivityCfg()
        // The choice depends on this object's type. A ConfigBridge uses isAppAliveModule; anything
        // that is not an EnvListener always passes; otherwise isOutsideActivity decides. A missing
        // config gives false in both lookups.
        val isActivityInit = if (service is ConfigBridge) {
            controllerConfig?.isAppAliveModule() ?: false
        } else if (service !is EnvListener) {
            true
        } else {
            controllerConfig?.isOutsideActivity() ?: false
        }
        // A missing ConfigService counts as blocked. For example, isBlocked() returning false
        // gives privacy = true, while a null service gives !true = false.
        val privacy = !(Router.createService(ConfigService::class.java, "")?.isBlocked() ?: true)
        val isCanRealInit = isActivityInit && privacy

        LogManager.getDefaultLogger().verbose(
            String.format(
                "[%s] %s",
                "ControllerManager",
                "privacyInit:true actInit:$isActivityInit advInit:$privacy"
            )
        )
        // This returns before initGate is acquired, so a later release call that passes both
        // checks can still run the setup.
        if (!isCanRealInit) {
            LogManager.logInfo("isCanRealInit   false")
            return
        }
        if (!initGate.tryAcquire()) return
        AppContextHolder.instance.init(context)
        // callback
        val app = context.asApplication()
        val callbackRegistry = CallbackRegistry.instance
        val isMainProcess = ProcessChecker.isMainProcess(app)
        callbackRegistry.callbacks?.forEach {
            GatesConfig.instance.info("AppCallback", "onCreate, main:$isMainProcess it:$it")
            it.onInit(app, isMainProcess)
        }
        // Clearing the list after the loop means each callback gets onInit once, and any later
        // pass sees an empty list.
        callbackRegistry.callbacks = emptyList()

        val lastEventTime = AppInfoProvider()
        val controllerManager = AdConfigManager.getInstance()
        // sdkKey is assigned before init is called on the manager.
        controllerManager.sdkKey = (
            env?.host?.gates ?: ""
        )

        controllerManager.init(lastEventTime)

        val enableLogParam = (env?.debug == true || env?.logDebug == true)

        controllerManager.setEnabledAndNotify(enableLogParam)
        controllerManager.scope.launch {
            // forward the enabled state to the log config
            val enabledFlow = AdConfigManager.getInstance().enabledState.flow
            // Every value that reaches the collector is cast to Boolean and written to LogConfig.
            MapFlow(FilterNotFlow(enabledFlow)).collectSafely { enabled ->
                LogConfig.get().enabled = enabled as Boolean
            }
        }
    }

    fun Context.asApplication(): Application {
        // The context itself is used if it is an Application; otherwise its applicationContext is
        // used. The cast throws if that is not an Application either.
        return this as? Application ?: applicationContext as Application
    }
}
