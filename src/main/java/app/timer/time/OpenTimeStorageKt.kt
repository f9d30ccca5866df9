/*
 * Stores OpenTime records in AppStorage as one string per key, in the form "server|local|start" in
 * milliseconds, and reads them back. Each step is logged under the TimeHelper tag.
 */
package app.timer.time

import app.config3.GatesConfig
import app.kvstore.AppStorage

internal fun loadOpenTime(key: String): OpenTime? {
    val logger = GatesConfig.instance
    logger.info("TimeHelper", "getOpenTime: key:$key")

    val text = AppStorage.sharedInstance.getString(key, "")
    logger.info("TimeHelper", "getOpenTime: text:$text")
    // An absent or empty string, a split into anything other than three fields, or a field that
    // does not parse as a Long gives null, never a partial record. For example,
    // "0|1700000000000|5000" loads with serverTime 0.
    val openTime = if (text.isNullOrEmpty()) {
        logger.info("TimeHelper", "getOpenTime error: text is null")
        null
    } else {
        text.split("|").takeIf {
            if (it.size != 3) {
                logger.info("TimeHelper", "getOpenTime error: split size[${it.size}] != 3")
                false
            } else {
                true
            }
        }?.let {
            val serverTime = it[0].toLongOrNull()
            val localTime = it[1].toLongOrNull()
            val startTime = it[2].toLongOrNull()
            if (serverTime == null || localTime == null || startTime == null) {
                logger.info("TimeHelper", "getOpenTime error: split data error")
                null
            } else {
                // Loaded records use the default strict=false, so their isValid is always true.
                OpenTime().apply {
                    this.serverTime = serverTime
                    this.localTime = localTime
                    this.startTime = startTime
                }.also { logger.info("TimeHelper", "getOpenTime: openTime:$it") }
            }
        }
    }
    return openTime
}

internal fun saveOpenTime(key: String, t: OpenTime): Boolean {
    val logger = GatesConfig.instance
    logger.info("TimeHelper", "saveOpenTime: key:$key t:$t")
    // Overwrites any earlier value under the key, and the result is always true.
    AppStorage.sharedInstance.putString(key, "${t.serverTime}|${t.localTime}|${t.startTime}")
    return true
}
