/*
 * Reads string values from the application's manifest meta-data and caches each value found by
 * key. On a later call, a cached key is answered without querying the package manager.
 */
package app.common

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

object MetaDataReader {

    private val cache:HashMap<String,String> = HashMap(8)

    fun getMetaData(context: Context, key: String, default: String?): String? {
        cache[key]?.let {
            return it
        }
        @Suppress("DEPRECATION")
        return try {
            val ai: ApplicationInfo = context.packageManager
                .getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            // Values of any type are stored as their toString text. A missing key yields null and
            // is not cached, so it is looked up again on the next call.
            ai.metaData?.get(key)?.toString()?.let {
                cache[key] = it
                it
            }
        } catch (e: Exception) {
            // Any failure, such as the package not being found, is logged and turned into a null
            // result.
            e.printStackTrace()
            null
        }
    }
}
