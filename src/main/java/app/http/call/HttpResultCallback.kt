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
        // When the response is successful, its body must be non-null or !! throws; otherwise the deferred fails with
        // HttpException.
        if (response.isSuccessful) {
            continuation.complete(response.body()!!)
        } else {
            continuation.completeExceptionally(HttpException(response))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.completeExceptionally(t)
    }
}
