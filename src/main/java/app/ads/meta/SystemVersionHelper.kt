/*
 * Reads a system version string once through reflection and keeps it in a map, so later reads skip
 * the lookup.
 */
package app.ads.meta

import java.lang.reflect.Method

object SystemVersionHelper {
    private val cache: MutableMap<String, Any> = androidx.collection.ArrayMap<String, Any>()

    /**
     * 获取鸿蒙系统版本，获取失败时返回空字符串，结果会被缓存
     *
     * @return 鸿蒙系统版本
     */
    val systemVersion: String
        get() {
            val key = "getVersion"
            var ret = ""
            val cached = cache[key] as? String
            // An empty string also counts as cached, so a failed lookup is never retried.
            val cacheVersion = if (cached == null) Pair(false, "") else Pair(true, cached)
            if (cacheVersion.first) {
                ret = cacheVersion.second
            } else {
                val c = try {
                    Class.forName("ohos.system.version.SystemVersion")
                } catch (e: Exception) {
                    // If the class cannot be loaded, an empty string is stored and returned at
                    // once.
                    cache[key] = ret
                    return ret
                }
                val get: Method = c.getMethod("getVersion")
                // A null or non-String result leaves ret empty, and invocation errors are
                // swallowed; either way the result is cached.
                try {
                    val o = get.invoke(null)
                    val s = o as? String
                    if (s != null) {
                        ret = s
                    }
                } catch (e: Exception) {
                    // ignore
                }
                cache[key] = ret
            }
            return ret
        }
}
