/*
 * Holds one disk cache's name, folder and size limit; folderPath and maxSize return the
 * constructor values unchanged, and cache stays null until something outside sets it.
 */
package fennetec.entry

import fennetec.disk.FileLruCache

/**
 * One disk cache of FenneTec: the folder uniqueName under the app's cache folder, holding up to
 * maxSize bytes; cache is set when FenneTec starts with it.
 */
class CacheEntry(val uniqueName: String, private val folder: String, private val size: Int) {
    var cache: FileLruCache? = null

    fun folderPath() = folder

    fun maxSize() = size
}
