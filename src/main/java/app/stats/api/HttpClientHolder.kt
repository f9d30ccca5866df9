/*
 * Builds the statistics module's single OkHttp client on first use, with a 10-second connect
 * timeout and 15-second read and write timeouts. The HttpConfig logging flag is read only during
 * that first build, so changing it later never adds or removes the body-level logging interceptor.
 */
package app.stats.api

import app.http.HttpConfig
import app.log.http.HttpLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * HTTP 客户端持有者。
 *
 * 持有统计模块使用的 [OkHttpClient] 单例。
 *
 * 日志初始化说明：
 * - 通过 [HttpConfig] 判断是否启用日志拦截器。
 */
object HttpClientHolder {
    /** OkHttp 客户端单例，延迟初始化 */
    val client: OkHttpClient by lazy {

        // 日志是否被启用
        val shouldLog = HttpConfig.instance.enabled

        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

        // 启用请求体/响应体日志
        if (shouldLog) {
            HttpLoggingInterceptor(HttpLogger()).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }.also { builder.addInterceptor(it) }
        }

        builder.build()
    }
}
