package app.http.service

import app.http.ServiceFactory
import app.http.converter.ConverterFactory
import app.log.LogPrinter
import app.network.NetworkConfig
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.awaitResponse
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the services of the engine's own servers: an OkHttp client as the app's HTTP layer sets
 * one up (the shared dispatcher, the proxy setting), the installer's converters, and service
 * methods that answer a Flow.
 */
object HttpClientFactory {

    fun interface Installer {
        fun install(client: OkHttpClient.Builder, retrofit: Retrofit.Builder, gson: Gson)
    }

    /** Answers wrapped as {code, message, data}, unwrapped when code is 200; logged to the gates log. */
    val gsonLoggingInstaller = Installer { client, retrofit, gson ->
        client.addInterceptor(HttpLoggingInterceptor(LogPrinter()).apply { level = HttpLoggingInterceptor.Level.BODY })
        retrofit.addConverterFactory(ConverterFactory(gson, GsonConverterFactory.create(gson)))
    }

    /** Plain JSON answers. */
    val gsonConverterInstaller = Installer { _, retrofit, gson ->
        retrofit.addConverterFactory(GsonConverterFactory.create(gson))
    }

    fun <T> createService(baseUrl: String, inter: Class<T>, authInstaller: Installer): T {
        val client = OkHttpClient.Builder().dispatcher(ServiceFactory.dispatcher.value)
        if (!NetworkConfig.instance.useSystemProxy) {
            client.proxySelector(ServiceFactory.NoProxySelector())
        }
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
        authInstaller.install(client, retrofit, ServiceFactory.gson)
        return retrofit.client(client.build())
            .addCallAdapterFactory(FlowCallAdapterFactory)
            .build()
            .create(inter)
    }

    /** A method that answers Flow<T> runs its call when the flow is collected and emits the body. */
    private object FlowCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Flow::class.java) return null
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Flow<Any>> {
                override fun responseType() = bodyType

                override fun adapt(call: Call<Any>): Flow<Any> = flow {
                    val response = call.clone().awaitResponse()
                    if (!response.isSuccessful) throw HttpException(response)
                    emit(response.body()!!)
                }
            }
        }
    }
}
