package app.http.call

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class HttpResultCallback<T>(
        private val continuation: CompletableDeferred<T>
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // When a() holds, b must be non-null or !! throws; otherwise the deferred fails with
        // HttpException.
        if (response.a()) {
            continuation.complete(response.b!!)
        } else {
            continuation.completeExceptionally(HttpException(response))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.completeExceptionally(t)
    }
}
