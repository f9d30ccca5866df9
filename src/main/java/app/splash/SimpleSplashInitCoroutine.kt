/*
 * Runs the splash pre-checks in order (user activation, user access, StatService data setup), sets
 * progress step 4, reports the app_start event, then resumes cont with true.
 */
package app.splash

import app.stock.repo.StockRepository
import app.stock.track.StatService
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 执行简单的启动预检查，完成后以 true 恢复 cont
 */
suspend fun SimpleSplashFragment<*>.simpleSplashInit(cont: Continuation<Boolean>) {
    onStepChanged(4)
    logger().debug("start user active")
    StockRepository.userActive(requireContext())
    logger().debug("start user access")
    StockRepository.userAccess()
    logger().debug("start init Sunny data")
    StatService.sunnyDataInit()
    // 上报启动事件
    reportEvent("app_start")
    cont.resume(true)
}
