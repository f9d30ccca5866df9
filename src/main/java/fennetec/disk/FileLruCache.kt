/*
 * Keeps an LRU cache of the files in one folder, weighted by file length in bytes. On construction
 * it registers every file already in the folder. When trimming evicts an entry, the file is
 * deleted from disk and its recorded size is dropped. Recorded sizes let sizeOf still report a
 * file's weight after the file is gone, so the size removed from the total matches the size added.
 */
package fennetec.disk

import android.util.Log
import android.util.LruCache
import java.io.File
import fennetec.log.Logger

open class FileLruCache(val cacheFolder: String, maxSize: Int) :
    LruCache<String, File>(maxSize) {

    /**
     * Byte lengths recorded by putFile, keyed by cache key.
     */
    val fileSizes = HashMap<String, Int>()

    init {
        val baseFile = File(cacheFolder)
        val baseFilePath = baseFile.absolutePath
        val log = "cacheFolder path $baseFilePath"
        if (Logger.enabled) Log.i("${Logger.tag}:local:cache", log)
        // A missing folder, or a path that is not a directory, leaves the cache empty.
        if (baseFile.exists() && baseFile.isDirectory) {
            baseFile.listFiles()?.let { files ->
                for (file in files) {
                    // Each put trims to maxSize, so a folder larger than the budget has its least
                    // recent entries evicted and deleted during loading.
                    putFile(file.name, file)
                }
            }
            if (Logger.enabled) Log.i("${Logger.tag}:local:cache", "init finish")
        }
    }

    /**
     * Called by get on a miss: a file already on disk under the key is adopted into the cache. A
     * null or empty key yields null.
     */
    public override fun create(key: String?): File? {
        if (key != null && key.isNotEmpty()) {
            val file = File(cacheFolder, key)
            return if (file.exists()) file else null
        }

        return null
    }

    public override fun entryRemoved(evicted: Boolean, key: String?, oldValue: File?, newValue: File?) {
        // Evicted is true only for trimming; removal or replacement keeps the file on disk.
        if (evicted) {
            val log =
                "Not enough storage, remove file info [filePath: " + oldValue?.absolutePath + "]"

            if (Logger.enabled) Log.w("${Logger.tag}:local:cache", log)
            if (oldValue != null && oldValue.exists()) {
                // If the delete fails, the recorded size stays.
                if (!oldValue.delete()) {
                    val deleteFailedLog = "file delete fail, fail path [" + oldValue.absolutePath + "]"

                    if (Logger.enabled) Log.e("${Logger.tag}:local:cache", deleteFailedLog)
                } else fileSizes.remove(key)
            }

        } else {
            val log = "remove oldValue [filePath: " + oldValue?.absolutePath + "]"
            if (Logger.enabled) Log.w("${Logger.tag}:local:cache", log)
        }
    }

    /**
     * A 1024-byte file weighs 1024, so maxSize is a byte budget.
     */
    public override fun sizeOf(key: String?, value: File?): Int {
        if (value != null && value.exists()) {
            return value.length().toInt()
        }

        return fileSizes[key] ?: 0
    }

    fun putFile(key: String, value: File) {
        put(key, value)
        fileSizes[key] = value.length().toInt()
    }
}
