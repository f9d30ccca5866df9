/*
 * Cancels the Retrofit call when invoked after its deferred was cancelled; other completions leave
 * the call alone.
 */
package app.http.call

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call

class CallCancelHandler(
        private val continuation: CompletableDeferred<*>,
        private val call: Call<*>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (continuation.isCancelled) {
            call.cancel()
        }
    }
}
