/*
 * Creates Retrofit service proxies, each over its own OkHttp client with fixed timeouts, a
 * user-agent header, body logging and optional caller interceptors. All clients share one lazily
 * made Dispatcher and response Cache, and converters use Gson from HttpConfig's provider.
 */
package app.http

import android.os.Build
import app.core.ModularBase
import app.callback2.ValueCallback
import app.http.call.CoroutineCallAdapterFactory
import app.http.call.factory.CallAdapterFactory
import app.logging.HttpLogger
import app.network.NetworkConfig
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceFactory {
    /**
     * Each call builds its own client and Retrofit, sharing only the dispatcher and the response
     * cache. The configurator runs after all defaults, so its settings take precedence.
     */
    fun <T> createService(
            baseUrl: String,
            clazz: Class<T>,
            okHttpConfigurator: ValueCallback<OkHttpClient.Builder>?,
            extraInterceptors: List<Interceptor>?
    ): T {
        val builder = OkHttpClient.Builder()
        // 设置共用的 Dispatcher
        builder.dispatcher(dispatcher.value)
        // 确保 HttpConfig 已初始化
        HttpConfig.instance
        // NoProxySelector sends every connection direct, ignoring proxies the device has set.
        if (!NetworkConfig.instance.useSystemProxy) {
            // 不使用系统代理
            builder.proxySelector(NoProxySelector())
        }
        builder.cache(responseCache.value)
        // With SDK level 30 this gives "OkHttp/4.7.1 android/30;".
        val userAgent = "OkHttp/4.7.1 android/${Build.VERSION.SDK_INT};"
        // Application interceptors run in the order added, so the logger sees this header but not
        // changes made by extra interceptors.
        builder.addInterceptor(UserAgentInterceptor(userAgent))
        // Connect attempts give up after 10 s, while reads and writes each allow 300 s of
        // inactivity.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(300, TimeUnit.SECONDS)
        builder.writeTimeout(300, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        val logger = HttpLogger()
        val httpLoggingInterceptor = HttpLoggingInterceptor(logger)
        // BODY logs headers and full bodies of requests and responses.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(httpLoggingInterceptor)
        if (extraInterceptors != null) {
            for (extraInterceptor in extraInterceptors) {
                builder.addInterceptor(extraInterceptor)
            }
        }
        if (okHttpConfigurator != null) {
            okHttpConfigurator.accept(builder)
        }
        val client = builder.build()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(client)
        retrofitBuilder.baseUrl(baseUrl)
        // The gson getter asks the provider each time, so with the default provider every service
        // gets a new Gson.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        val scheduler = Schedulers.io()
        Objects.requireNonNull(scheduler, "scheduler == null")
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(scheduler))
        // Retrofit takes the first factory, in order added, that handles a return type, so RxJava
        // types never reach the later factories.
        retrofitBuilder.addCallAdapterFactory(CallAdapterFactory())
        if (HttpConfig.instance.enabled) {
            retrofitBuilder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        }
        return retrofitBuilder.build().create(clazz)
    }

    /**
     * Shared by every client, so request limits and threads are pooled across all services.
     */
    val dispatcher = lazy { Dispatcher() }

    /**
     * One Cache for every client, since a cache directory must have a single owner.
     */
    private val responseCache = lazy {
        val cacheDir = File(ModularBase.app.cacheDir, "response")
        Cache(cacheDir, 10 * 1024 * 1024.toLong()) // 10 MiB
    }

    val gson: Gson
        get() = HttpConfig.instance.gsonProvider.call()

    /**
     * Adds a Gson converter to a given builder; a null builder is ignored.
     */
    val retrofitConfigurator = ValueCallback<Retrofit.Builder> { retrofitBuilder ->
        retrofitBuilder?.addConverterFactory(GsonConverterFactory.create(gson))
    }

    /**
     * Sets User-Agent, replacing any earlier value, unless the string is empty, in which case the
     * request passes unchanged.
     */
    class UserAgentInterceptor constructor(private val useAgent: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            if (useAgent.isNotEmpty()) {
                val requestBuilder = request.newBuilder()
                requestBuilder.header("User-Agent", useAgent)
                request = requestBuilder.method(request.method, request.body).build()
            }
            return chain.proceed(request)
        }
    }

    /**
     * select always answers with only NO_PROXY, and connectFailed does nothing.
     */
    class NoProxySelector : ProxySelector() {
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        }

        override fun select(uri: URI?): List<Proxy> {
            return listOf(*arrayOf(Proxy.NO_PROXY))
        }
    }
}
