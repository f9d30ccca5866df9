/*
 * OkHttp interceptor that adds up to two Base64-encoded headers to each request before passing it
 * down the chain. Ex-Head carries the install and device codes and is added only when an install
 * code is stored. Phead carries channel, app id, version, brand and user id, and is added only
 * when an AppConfig can be built. Each header value is a comma-joined key=value list run through
 * encodeValue.
 */
package stock.net.interceptor

import app.Router
import e.v.g.app.AppContext
import app.info.AppInfoProvider
import app.info.model.AppConfig
import app.log2.LogManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import plugin.core.BizPlugin
import stock.net.DeviceInfo
import android.util.Base64

/**
 * 添加头拦截器
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val appInfoService = Router.createService(AppInfoProvider::class.java, "")
        // 【构建应用配置】
        val appConfig: AppConfig? = appInfoService?.buildAppConfig(AppContext.app)
        val bizPlugin = Router.createService(BizPlugin::class.java, "");
        val param = bizPlugin?.params
        // A missing plugin or missing params give empty version and brand strings.
        val pkVersion: String = param?.apkVersion?:""
        val brand: String = param?.brand?:""
        // 【取得请求】
        var requestBuilder: Request = chain.request()
        // 【从新构建】
        val newBuilder = requestBuilder.newBuilder()
        val installCode = DeviceInfo.instance.getInstallCode()
        val deviceCode = DeviceInfo.instance.getDeviceCode()
        // Only the install code is checked, so an empty device code still appears as d_code= in
        // the header.
        if (installCode.isNotEmpty()){
            val extParams = mapOf(
                "i_code" to installCode,
                "d_code" to deviceCode
            )
            LogManager.logFormattedLegacy("Ex-Head——map", extParams.toString())

            // mapOf keeps insertion order; for example, i_code=a and d_code=b build
            // "i_code=a,d_code=b,", and dropLast(1) strips the trailing comma before encoding.
            val built = buildString {
                extParams.forEach {
                    append("${it.key}=${it.value},") // 拼接完再进行Base64编码
                }
            }
            LogManager.logWarn("Ex-Head--${encodeValue(built.dropLast(1))}")
            // addHeader appends rather than replaces, so any Ex-Head already on the request stays
            // alongside this one.
            newBuilder.addHeader("Ex-Head", encodeValue(built.dropLast(1)))
        }
        // If AppInfoProvider is unavailable or returns null, the request goes out without Phead.
        if (appConfig != null) {
            val headers = mapOf(
                "cha" to appConfig.channel,
                "p_id" to appConfig.appId,
                "ver" to pkVersion, // 动态获取
                "brand" to brand,// 动态获取
                "uid" to  DeviceInfo.instance.getUserId().toString()
            )
            LogManager.logFormattedLegacy("Phead——map", headers.toString())
            // uid is always included, as 0 when no user id is stored.
            val builtP = buildString {
                headers.forEach {
                    append("${it.key}=${it.value},") // 拼接完再进行Base64编码
                }
            }
            LogManager.logWarn("Phead--${encodeValue(builtP.dropLast(1))}")
            newBuilder.addHeader("Phead", encodeValue(builtP.dropLast(1)))
        }
        // 【通行链式】
        return chain.proceed(newBuilder.build())
    }
    fun encodeValue(input: String): String {
        val bytes = input.toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the encoded value on one line, since Android's default Base64 flags insert
        // line breaks that a header value cannot hold.
        val encoded = Base64.encode(bytes, Base64.NO_WRAP) // 接收ByteArray
        return String(encoded, Charsets.UTF_8) // 转回Base64字符串
    }
}
