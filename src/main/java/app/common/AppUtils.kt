/*
 * Each lookup runs inside runCatching, so an unknown package or any thrown error yields null, or 0
 * for the version code. getAppName asks PackageHolder's package manager, while the version getters
 * ask the given context's manager about its own package.
 */
package app.common

import android.content.Context

object AppUtils {

    /**
     * The label of the installed package, or null when the package is unknown.
     */
    fun getAppName(packageName: String): String? = runCatching {
        val pm = PackageHolder.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    }.getOrNull()

    fun getAppVersionName(context: Context): String? =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()

    @Suppress("DEPRECATION")
    fun getAppVersionCode(context: Context): Int =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionCode }.getOrDefault(0)
}
