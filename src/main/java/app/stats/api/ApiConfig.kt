/*
 * Holds the statistics API settings: the batch endpoint path, the shared OkHttp client taken from
 * HttpClientHolder on first use, the JSON media type, and a builder that joins parameters into one
 * comma-separated key=value string.
 */
package app.stats.api

import androidx.collection.ArrayMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

/**
 * 统计接口配置。
 */
object ApiConfig {
    val batchPath = RequestPath("stat-api/stat/batch")

    val service: OkHttpClient by lazy {
        HttpClientHolder.client
    }

    /** JSON 媒体类型 */
    val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * 参数拼接器。
     * - 使用 `=` 连接参数名与值，以 `,` 分隔多个参数。
     */
    class QueryParams {
        val params = ArrayMap<String, String>()

        /**
         * 添加参数（值为空时忽略）
         */
        fun addParam(key: String, value: String) {
            // Empty values are dropped and a repeated key overwrites, so addParam("a","1"),
            // addParam("b",""), addParam("a","2") leaves only a=2.
            if (value.isNotEmpty()) {
                params[key] = value
            }
        }

        /**
         * 构建参数字符串，格式：key1=value1,key2=value2
         */
        fun toQueryString(): String {
            if (params.isEmpty()) {
                return ""
            }

            val sb = StringBuilder(32)
            for (i in 0 until params.size) {
                if (i > 0) {
                    sb.append(",")
                }
                sb.append(params.keyAt(i)).append("=").append(params.valueAt(i))
            }
            return sb.toString()
        }
    }
}
