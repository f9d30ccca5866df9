/*
 * Consumes AdResult values for video and plaqueVideo ads only. When one is shown, it records that
 * ad's placement. When an idle state later arrives for that same placement, it clears the record
 * and cancels the DelayedRunner on the main dispatcher. Any other raw type is ignored.
 */
package app.callback

import ad.config.AdResult
import ad.config.AdState
import app.ad.loader.GateRuntime
import app.ads.meta.AdTag
import app.model.ValueCallback
import app.timer.DelayedRunner
import gates.ad.api.AdManager
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdTipAdCallback : ValueCallback<Any?> {
    /** 当前正在展示的广告的 placement */
    private val currentAdId = AtomicReference<String?>()

    override fun accept(value: Any?) {
        // A null result, ad object or raw type ends processing without logging anything.
        val result = value as AdResult? ?: return
        val ad = result.adObject ?: return
        val rawType = ad.rawType ?: return
        val placement = ad.placement

        // 只处理视频/插全屏广告
        if (rawType != "plaqueVideo" && rawType != "video") return

        when (val state = result.state) {
            AdState.SHOWN -> {
                AdTag.logger.debug(
                    "AdTipCallback",
                    "show, rawType:$rawType adState:$state"
                )
                // 记录当前正在展示的广告，用于结束时校验
                currentAdId.compareAndSet(currentAdId.get(), placement)

                // Dispatchers.Main.immediate runs the block inline when already on the main
                // thread, instead of queuing it.
                GateRuntime.scope.launch(Dispatchers.Main.immediate) {
                    DelayedRunner.getInstance()
                    AdManager.getInstance()
                    AdTag.logger.warn("AdTipManager", "ignore, show tip [false]")
                }
            }

            else -> {
                // 其他状态：只处理 isIdle 为 true 的状态
                if (!state.isIdle()) return
                AdTag.logger.debug(
                    "AdTipCallback",
                    "finish, rawType:$rawType adState:$state"
                )
                // 只有与展示时记录的 placement 一致才继续
                if (!currentAdId.compareAndSet(placement, null)) return

                GateRuntime.scope.launch(Dispatchers.Main.immediate) {
                    DelayedRunner.getInstance().cancel()
                }
            }
        }
    }
}
