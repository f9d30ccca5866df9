package app.http.call.factory

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The HTTP layer's own place among Retrofit's call adapters, between the RxJava and the coroutine
 * factories. The services declare no return type of their own beyond Deferred (the coroutine
 * factory) and suspend functions (Retrofit), so it leaves every type to the factories after it.
 */
class CallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
