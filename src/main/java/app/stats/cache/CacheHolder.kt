package app.stats.cache

import app.stats.storage.LongMemo

/**
 * 缓存集合类，持有首次初始化时间的查询缓存。
 */
class CacheHolder {
    /** 首次初始化时间缓存 */
    val lookupCache = LongMemo()
}
