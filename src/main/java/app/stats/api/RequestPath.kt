package app.stats.api

/**
 * 请求路径配置类。
 * 用于管理接口路径，支持初始值和当前值。
 *
 * @param path 初始路径
 */
class RequestPath(path: String) {
    /** 初始路径 */
    val path: String = path

    /** 当前路径 */
    var currentPath: String = path

    /** 计数 */
    var requestCount = 0

    /** The URL of this path on a server's base URL. */
    fun build(baseUrl: String) = "${baseUrl.trimEnd('/')}/$currentPath"
}
