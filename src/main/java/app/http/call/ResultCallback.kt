/*
 * Completes a deferred with the raw Retrofit response, whether successful or an HTTP error; only
 * transport failures reported to onFailure complete it exceptionally.
 */
package app.http.call

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResultCallback<T>(
        private val continuation: CompletableDeferred<Response<T>>
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        continuation.complete(response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.completeExceptionally(t)
    }
}
