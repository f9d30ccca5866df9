package ad.load.worker

import app.config.state.ConfigState
import kotlinx.coroutines.CoroutineScope

// Body that SunLoadWorker.onLoadSuccess runs in its coroutine scope.
class SunLoadSuccessCoroutine(
    val loader: SunLoadWorker,
    val ad: ConfigState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any exception from preStock propagates to the calling coroutine.
        loader.performStocking(ad)
    }
}
