package app.splash

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 等待至距 startTime 满 1500ms，完成后以 true 恢复 cont
 * param startTime 开始计时的时间戳ms
 * param cont 完成时恢复的回调
 */
suspend fun SimpleSplashFragment<*>.splashDelay(
    startTime: Long,
    cont: Continuation<Boolean>
) {
    onStepChanged(5)
    val elapsed = System.currentTimeMillis() - startTime
    // Pads the splash to 1500ms in total: 600ms elapsed waits 900ms, while 1500ms or more resumes
    // at once.
    if (elapsed < 1500L) {
        //如果计时没有超过，则让他到1.5s
        val delayTime = 1500L - elapsed
        delay(delayTime)
    }
    cont.resume(true)
}
