/*
 * Caches the first-init time under the last key seen, and any new key rereads EnvPrefsHolder.
 * Because the initial key is 0, a first query(0) returns 0 without reading.
 */
package app.stats.storage

/**
 * 长整型缓存，缓存首次初始化时间（time:first_init）。
 */
class LongMemo {
    private var cachedKey: Long = 0L
    private var cachedValue: Long = 0L

    /**
     * 查询缓存值，未命中时读取存储并缓存。
     *
     * @return 首次初始化时间，0 表示未设置
     */
    fun query(key: Long): Long {
        if (key == cachedKey) {
            return cachedValue
        }
        val entry = EnvPrefsHolder.getFirstInitTime()
        cachedKey = key
        cachedValue = entry
        return entry
    }
}
