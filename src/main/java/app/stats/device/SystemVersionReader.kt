package app.stats.device

import androidx.collection.ArrayMap

/**
 * 鸿蒙系统版本读取器，通过反射调用 `SystemVersion.getVersion()` 获取系统版本。
 */
object SystemVersionReader {

    /**
     * 反射结果缓存，存放 SystemVersion.getVersion 方法的调用结果，避免重复反射。
     */
    private val cache: MutableMap<String, Any> = ArrayMap()

    /**
     * 调用 SystemVersion.getVersion() 获取系统版本。
     *
     * @return 系统版本字符串，类不存在、调用失败或结果不是字符串时返回空字符串。
     */
    fun readVersion(): String {
        // 命中缓存直接返回
        (cache[VERSION_METHOD] as? String)?.let {
            // A cached "" is returned too, so a failed lookup is never retried.
            return it
        }

        // 反射获取 ohos.system.version.SystemVersion 类
        val systemVersionClass = try {
            // A missing class is cached as "" so later calls skip reflection.
            Class.forName(SYSTEM_VERSION_CLASS)
        } catch (e: Exception) {
            cache[VERSION_METHOD] = ""
            return ""
        }
        // 获取 getVersion 方法
        val method = systemVersionClass.getMethod(VERSION_METHOD)
        var versionStr = ""
        // An invoke failure leaves versionStr as "", and that result is cached as well.
        try {
            // 调用方法，传入 null 因为是静态方法
            val result = method.invoke(null)
            // A null or non-String result becomes "".
            versionStr = (result as? String) ?: ""
        } catch (e: Exception) {
            // 反射调用失败，返回空字符串
        }
        // 缓存反射结果
        cache[VERSION_METHOD] = versionStr
        return versionStr
    }

    /** SystemVersion 类全限定名 */
    private const val SYSTEM_VERSION_CLASS = "ohos.system.version.SystemVersion"

    /** 获取版本的方法名，同时用作缓存键 */
    private const val VERSION_METHOD = "getVersion"
}
