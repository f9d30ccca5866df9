/*
 * Filters one ad's raw state sequence and publishes the accepted states on the main thread through
 * a StateFlow and a LiveData. StateFlags record loading, showing, shown and release, so late or
 * out-of-order states are dropped. Load events arrive through the StateListener methods, show
 * events through AdSession.setState.
 */
package ad.session.state

import ad.config.AdError
import ad.config.AdState
import androidx.lifecycle.MutableLiveData
import app.ad.loader.GateRuntime
import app.config.state.ConfigState
import app.config.state.StateListener
import app.flow.collect.CancellableFlag
import app.model.ValueCallback
import gates.ad.api.AdConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AdStateDelegate(private val onShown: ValueCallback<in AdState>,
                         private val onFinished: ValueCallback<in AdState>) : StateListener {
    /**
     * 最近一次错误
     */
    var lastError: AdError = AdError.EMPTY

    val stateLive = MutableLiveData(AdState.INITIALIZED)

    private val stateFlow = MutableStateFlow(AdState.INITIALIZED)

    /** Every state the ad goes through, as the display modes follow it. */
    val states get() = stateFlow

    /**
     * Read once at construction; when the priority is 0, only the first LOADED event goes through.
     */
    private val preloadEnabled = AdConfigManager.getInstance().priority != 0;

    private val flags = StateFlags()

    /**
     * Flags change synchronously on the caller's thread, but stored values and callbacks come
     * later in a main-thread coroutine, so stateLive can lag the last accepted state.
     */
    fun updateState(state: AdState, err: AdError) {
        // fire show
        var showFlag = false
        when {
            state.isState(AdState.SHOWING) -> {
                flags.showingFlag.tryAcquire()
                if (state.isState(AdState.SHOWN) && flags.shownFlag.tryAcquire()) {
                    showFlag = true
                }
            }

            state.isIdle() -> {
                // An idle state passes only if its code is below -1 or at least 2, or nothing has
                // loaded. It must then also acquire destroyedFlag now or be CLOSED; for example,
                // idle code 0 after a load is dropped.
                if ((state.code < -1 || state.code >= 2) || !flags.loadedFlag.get()) {
                    if (flags.destroyedFlag.tryAcquire() || state == AdState.CLOSED) {
                        // fallthrough
                    } else {
                        return
                    }
                } else {
                    return
                }
            }

            state.isState(AdState.LOADED) -> flags.loadedFlag.tryAcquire()
        }
        // 开始展示后，忽略展示阶段之前的状态（展示失败除外）
        if (state.code < 3 && flags.showingFlag.get() && state != AdState.SHOW_FAIL) {
            return
        }
        // Main.immediate runs the block inline when already on the main thread; values are stored
        // before the callbacks so they see the new state.
        GateRuntime.scope.launch(Dispatchers.Main.immediate) {
            stateFlow.value = state
            stateLive.value = state
            lastError = err

            if (showFlag) {
                onShown.accept(state)
            }
            if (state.isIdle()) {
                onFinished.accept(state)
            }
        }
    }

    override fun onReady() {
        updateState(AdState.LOADING, AdError.EMPTY)
    }

    override fun onStateChanged(iBaseAd: ConfigState) {
        // loadedFlag is set synchronously inside updateState, so with preloading off the first
        // LOADED still goes through and later ones stop here.
        if (!preloadEnabled && flags.loadedFlag.get()) {
            return
        }
        updateState(AdState.LOADED, AdError.EMPTY)
    }

    override fun onError(code: Int, errMsg: String?) {
        updateState(AdState.LOAD_FAIL, AdError(code, errMsg.orEmpty()))
    }

    class StateFlags {
        /**
         * 释放flag
         */
        val destroyedFlag = CancellableFlag()

        /**
         * 加载完成flag
         */
        val loadedFlag = CancellableFlag()

        /**
         * 展示中flag
         */
        val showingFlag = CancellableFlag()

        /**
         * 展示完成flag
         */
        val shownFlag = CancellableFlag()
    }

}
