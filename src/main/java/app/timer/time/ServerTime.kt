/*
 * Fetches network time from the Date header of an HTTP response sent by one of a fixed list of
 * sites. It stores the reading, together with the wall-clock and boot-clock times, as the last
 * server time, both in memory and under key_last_server_at.
 */
package app.timer.time

import android.os.SystemClock
import app.config3.GatesConfig
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class ServerTime internal constructor() {

    private val urls = arrayListOf(
        "http://www.ntsc.ac.cn", // 中国科学院国家授时中心
        "https://www.baidu.com/",
        "https://www.zhihu.com/", // 知乎
        "https://www.taobao.com/", // 淘宝网
        "https://m.pinduoduo.com/", // 拼多多
        "https://www.bilibili.com/", // 哔哩哔哩
        "https://www.qq.com/", // 腾讯网
        "https://www.toutiao.com/", // 今日头条
        "https://www.jianshu.com/",// 简书
    )

    @Throws(IOException::class)
    fun fetchServerTime(): Long {
        // One site is picked at random on each call, and connect and read waits are each capped at
        // 3,000 ms.
        val url = urls.randomOrNull()
        GatesConfig.instance.info("ServerTimeImpl", "requestServerTime: url:$url")
        return URL(url).openConnection().apply {
            if (this is HttpURLConnection) {
                requestMethod = "GET"
            }
            readTimeout = 3000
            connectTimeout = 3000
            connect()
        }.date
    }

    suspend fun requestServerTime(): Long {
        // Any failure, including a timeout, is printed and becomes 0, which OpenTimeManager treats
        // as having no server time and so fills in no records.
        return try {
            val time = fetchServerTime()
            saveServerTime(OpenTime().apply {
                serverTime = time
                localTime = System.currentTimeMillis()
                startTime = SystemClock.elapsedRealtime()
            })
            time
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    fun saveServerTime(openTime: OpenTime): Unit {
        // The in-memory copy is set first, so OpenTimeManager.serverTime projects from this
        // reading without reading storage again.
        cachedTime = openTime
        saveOpenTime("key_last_server_at", openTime)
    }

    var cachedTime: OpenTime? = null
}
