/*
 * Hands frames 50–62 of progressAnimation, the range just after updateProgress's 0–50, to
 * LottieUtils.terminateAnim.
 */
package app.picloading

import app.lottie.LottieUtils

suspend fun ResultProgressFragment.SaveSuccessAnimCoroutine() {
    LottieUtils.terminateAnim(binding.progressAnimation, IntRange(50, 62), ZeroCodeObserver(this))
}
