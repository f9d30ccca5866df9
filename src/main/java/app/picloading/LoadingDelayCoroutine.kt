package app.picloading

import app.storage.StorageUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the loading animation as done after a delay of 6 seconds.
 */
class LoadingDelayCoroutine(private val fragment: PicLoadingFragment) {
    suspend fun run(scope: CoroutineScope) {
        // After 6000 ms the flag is set first, so tryCompleteLoading sees it.
        StorageUtil.runWithTimeout(scope, 6000L) {
            fragment.animationDone = true
            fragment.tryCompleteLoading()
        }
    }
}
