/*
 * Keeps trusted records of the first start and first activation, saved through saveOpenTime, and
 * reads the last fetched server time through a ServerTime. The getters create and save those
 * records on first use. requestServerTime fetches network time and fills in any record that still
 * lacks a server time.
 */
package app.timer.time

import android.os.SystemClock

/**
 * 时间管理类。
 * 管理可信时间的获取和保存
 *
 */
class OpenTimeManager private constructor() {

    private val storage: ServerTime by lazy {
        ServerTime()
    }

    private var firstStartTime: OpenTime? = null

    private var firstActiveTime: OpenTime? = null

    val serverTime: Long
        get() {
            // Loaded from storage only once; after that, fetches update storage.cachedTime
            // directly through saveServerTime.
            if (storage.cachedTime == null) {
                storage.cachedTime = loadOpenTime("key_last_server_at")
            }
            var serverTime: Long = 0L
            // A record from an earlier boot has a boot-clock stamp past the present one, so it
            // can't be projected.
            storage.cachedTime?.takeIf { it.isValid && it.startTime <= SystemClock.elapsedRealtime() }?.also {
                val currentTime = SystemClock.elapsedRealtime()
                // Projects the stored server time forward by the boot-clock time elapsed since the
                // fetch. For example, server time 1,700,000,000,000 stored at boot time 10,000,
                // read when the boot clock shows 70,000, gives 1,700,000,060,000. With no usable
                // record the result is 0.
                serverTime = currentTime + it.serverTime - it.startTime
            }
            return serverTime
        }


    /**
     * 请求服务器时间
     */
    suspend fun requestServerTime(): Long {
        val serverTime = this.storage.requestServerTime()
        if (serverTime > 0L) {
            this.getFirstStartTime()?.also {
                if (it.serverTime <= 0L) {
                    // Dates the fetched time back to when the record was made. For example, a
                    // fetch of 1,700,000,000,000 with the boot clock now at 100,000 and the record
                    // at 40,000 gives 1,699,999,940,000.
                    val startedTime = SystemClock.elapsedRealtime() - it.startTime
                    it.serverTime = serverTime - startedTime
                    saveOpenTime("key_first_start_at", it)
                }
            }
            this.getFirstActiveTime()?.also {
                if (it.serverTime <= 0L) {
                    val activedTime = SystemClock.elapsedRealtime() - it.startTime
                    it.serverTime = serverTime - activedTime
                    saveOpenTime("key_first_active_at", it)
                }
            }
        }
        return serverTime
    }

    private fun createOpenTime(): OpenTime = OpenTime().apply {
        // This is the projected value, so it is 0 when no server time has been stored yet.
        serverTime = this@OpenTimeManager.serverTime
        localTime = System.currentTimeMillis()
        startTime = SystemClock.elapsedRealtime()
    }

    fun getFirstStartTime(): OpenTime? {
        // A held record is reused while it is valid. Otherwise the stored one is tried, and a
        // fresh record is created and saved only if that one is missing or invalid.
        if (this.firstStartTime == null || this.firstStartTime?.isValid != true) {
            var openTime = loadOpenTime("key_first_start_at")
            // 未保存或无效时重新创建
            if (openTime == null || !openTime.isValid) {
                openTime = createOpenTime()
                saveOpenTime("key_first_start_at", openTime)
            }
            this.firstStartTime = openTime
        }
        return this.firstStartTime
    }

    fun getFirstActiveTime(): OpenTime? {
        if (this.firstActiveTime == null || this.firstActiveTime?.isValid != true) {
            var openTime = loadOpenTime("key_first_active_at")
            // 未保存或无效时重新创建
            if (openTime == null || !openTime.isValid) {
                openTime = createOpenTime()
                saveOpenTime("key_first_active_at", openTime)
            }
            this.firstActiveTime = openTime
        }
        return this.firstActiveTime
    }

    companion object {
        private val instanceLazy by lazy { OpenTimeManager() }

        fun getInstance(): OpenTimeManager = instanceLazy
    }
}
