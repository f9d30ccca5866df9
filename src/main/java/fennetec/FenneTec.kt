/*
 * Holds one shared config and finds the registered cache whose directory path equals a given
 * folder. The directory is the cache's unique name under the external cache directory when
 * external storage is mounted or not removable, and otherwise under the internal cache directory.
 */
package fennetec

import android.content.Context
import android.os.Environment
import java.io.File
import fennetec.entry.CacheEntry

class FenneTec {

    companion object {

        @JvmStatic
        fun getInstance(): FenneTec {
            return instanceLazy.value
        }

        /**
         * Synchronized lazy initialization means concurrent first calls still create only one
         * instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FenneTec()
        }
    }

    var config: CacheConfig? = null

    /**
     * Returns null when no config is set or no entry matches.
     */
    fun findCache(folder: String): CacheEntry? {
        return config?.caches?.find { cache->
            val context = getContext()!!
            val uniqueName = cache.uniqueName
            val cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                context.externalCacheDir?.absolutePath
            } else {
                context.cacheDir.absolutePath
            }
            val path = File(cachePath + File.separator + uniqueName).absolutePath
            // This is an exact string comparison, so a folder given with a trailing separator
            // never matches.
            path == folder
        }
    }

    fun getContext(): Context? {
        return config?.context
    }
}
