package gates.ad.api

import ad.config.AdInfoProvider
import app.ad.loader.GateRuntime
import app.config2.ConfigProvider
import app.flow.collect.ResultStateFlow
import app.model.ValueCallback
import app.util.SynchronizedLazy
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AdConfigManager : SynchronizedLazy<AdController>(), AdController {

    companion object {
        val instance by lazy { AdConfigManager() }
        @JvmName("instanceOf")
        fun getInstance() = instance

        fun config() = instance
    }

    /**
     * Delegate behind scope and setEnabled (the engine's runtime); both overrides below forward to it.
     */
    override fun create(): AdController = GateRuntime

    //策略提供者
    var strategy: AdInfoProvider = NoneStrategyProvider()

    val enabledState = ResultStateFlow<Boolean>()

    //初始广告开关(一级开关)
    private val initialState = ResultStateFlow<Boolean>()

    val unitState = MutableStateFlow(Unit)

    //当前广告开关(一级开关)
    var enabled = true
        private set

    // Verbose pool logs follow the engine's log switch.
    val verboseLog get() = enabled

    //开关监听
    var enabledListener: ValueCallback<Boolean>? = null

    var lastTime = 0L

    /**
     * Starts as false on first access. A coroutine on scope then copies enabledState values into
     * it through LiveDataCollector; runCatching catches and drops any error from collecting.
     */
    val liveDataInitializer by lazy {
        MutableLiveData(false).also {
            //更新开关到LiveData
            scope.launch {
                runCatching {
                    enabledState.cancelableStateChangedFlow()
                        .map() { it.getOrDefault(false) }
                        .collect(LiveDataCollector(it))
                }
            }
        }
    }

    //当前广告开关(一级开关)
    fun observeEnabled(): Flow<Boolean> {
        // drop(1) skips the first value that passes the filter, so collectors only see later
        // values.
        return enabledState.cancelableStateChangedFlow()
            .drop(1)
            .map() { it.getOrDefault(false) }
    }

    //刷新开关状态
    fun setEnabledAndNotify(enabled: Boolean) {
        // Order: store the field, call enabledListener, then emit to enabledState.
        this.enabled = enabled
        //通知监听
        enabledListener?.accept(enabled)
        //通知状态观察者
        enabledState.emit(Result.success(enabled))
    }

    var loadCount = 1

    var priority = 1

    var intervalMillis = 1000L

    var sdkKey = ""

    //APP Key
    var appKeyHash = "YOUR_APP_KEY"

    override val scope: CoroutineScope
        get() = delegate.scope

    // The names GateService and the engine call: the app's info for the ad requests, the switch,
    // and the reentrant mode.
    val adInfo get() = strategy

    fun init(provider: AdInfoProvider) {
        strategy = provider
        // The engine's runtime environment reads the app's info through this manager; its Gson is
        // the one the engine's reports read.
        val env = ConfigProvider()
        GateRuntime.rtEnv.set(env)
        app.core.GsonHolder.gson = env.gsonProvider.gson
    }

    fun isEnabled() = enabled

    val reentrantMode get() = priority

    /**
     * Only the delegate is told; the enabled field and enabledState stay unchanged here.
     */
    override fun setEnabled(enabled: Boolean) {
        delegate.setEnabled(enabled)
    }
}
