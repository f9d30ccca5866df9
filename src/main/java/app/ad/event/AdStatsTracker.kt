/*
 * Keeps lifetime and per-day ad counters in a key-value store, then turns them into analytics
 * events and an AdStats snapshot. One lazily built AdStatsTracker owns an AdStatsStore over the
 * "gates:ugroup" repository. onEvent sends clicked ads to recordClick, which updates the click
 * counters. Every other ad state goes to maybeReportShow, which only reads today's plaque and
 * splash impression counts and reports thresholds. getSnapshot reads the same keys back and zeroes
 * daily values whose timestamp is from another day; every lookup goes by position in
 * AdStatsStore.keys, so the tracker and the store must agree on that order.
 */
package app.ad.event

import androidx.collection.LruCache
import app.config3.GatesConfig
import ad.config.AdState
import app.counter.AnalyticsReporter
import app.kvstore.AppStorage
import app.kvstore.KvStore
import app.log2.Logger
import app.timer.time.TimeProvider
import app.timer.time.isSameDay
import app.base.common.util.helper.CoroutineHelper
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlin.math.max

/**
 * Singleton: the constructor is private, and both the getInstance property and the getInstance()
 * function return the same lazily created value.
 */
class AdStatsTracker private constructor() {
    companion object {
        private val instance: Lazy<AdStatsTracker> = CoroutineHelper.lazy { -> AdStatsTracker() }
        val getInstance: AdStatsTracker
            get() = instance.value

        // The name the engine's callers use.
        fun getInstance() = instance.value
    }

    /**
     * The repository is opened on the first use of store, not at construction; it holds every key
     * listed in AdStatsStore.
     */
    val dbHolder: Lazy<KvStore> = CoroutineHelper.lazy { -> AppStorage.getInstance().forRepo("gates:ugroup") }
    val storeHolder: Lazy<AdStatsStore> = CoroutineHelper.lazy { -> AdStatsStore(dbHolder.value); }
    val store: AdStatsStore
        get() = storeHolder.value

    init {
        // the instance is discarded
        AdStatsInit()
    }

    /**
     * Looked up through GatesConfig.withScope on each access rather than kept in a field.
     */
    val logger: Logger
        get() {
            return GatesConfig.withScope("ugp")
        }

    var lastEvent: AtomicReference<String?> = AtomicReference("unknown")

    /**
     * Counts clicks per aid since this process started, for at most 32 aids; an evicted aid, or
     * any aid after a restart, starts again at 1. recordClick compares this count with the stored
     * daily per-aid maximum.
     */
    val clickCountCache = LruCache<String, Int>(32)

    /**
     * Reports only and writes nothing; stgType values other than plaque and splash are ignored.
     * Each count is treated as today's only when the day of year of its stored last-show time
     * matches today's, otherwise it is 0. Example: a plaque show with 3 plaque and 1 splash shows
     * today sends plaque_show_3 and total_count_4.
     */
    fun maybeReportShow(event: AdEvent) {
        val type = event.stgType
        when (type) {
            "plaque" -> {
                val plaqueTime = store.plaqueLastTime;
                val plaqueNow = Calendar.getInstance()
                val plaqueLast = Calendar.getInstance()
                plaqueLast.timeInMillis = plaqueTime
                var plaqueCount =
                    if (plaqueNow[Calendar.DAY_OF_YEAR] != plaqueLast[Calendar.DAY_OF_YEAR]) 0 else store.plaqueDailyImpressions;
                val splashTime = store.splashLastTime;
                val splashNow = Calendar.getInstance()
                val splashLast = Calendar.getInstance()
                splashLast.timeInMillis = splashTime
                val splashCount =
                    if (splashNow.get(Calendar.DAY_OF_YEAR) != splashLast[Calendar.DAY_OF_YEAR])
                        0
                    else
                        store.splashDailyImpressions;
                // The event name carries the exact count, so each count value is a separate event;
                // the type's own count must reach 2 and the combined count 4.
                if (plaqueCount >= 2) {
                    AnalyticsReporter.instance.trackEvent(
                        "plaque_show_${plaqueCount}",
                        "ad",
                        mapOf()
                    )
                }
                if (splashCount + plaqueCount >= 4) {
                    AnalyticsReporter.instance.trackEvent(
                        "total_count_${splashCount + plaqueCount}",
                        "ad",
                        mapOf()
                    )
                }
            }

            "splash" -> {
                val splashTime = store.splashLastTime;
                val splashNow = Calendar.getInstance()
                val splashLast = Calendar.getInstance()
                splashLast.timeInMillis = splashTime
                val splashCount =
                    if (splashNow.get(Calendar.DAY_OF_YEAR) != splashLast.get(Calendar.DAY_OF_YEAR)) 0 else store.splashDailyImpressions;


                val plaqueTime = store.plaqueLastTime;
                val plaqueNow = Calendar.getInstance()
                val plaqueLast = Calendar.getInstance()
                plaqueLast.timeInMillis = plaqueTime
                val plaqueCount = if (plaqueNow.get(Calendar.DAY_OF_YEAR) != plaqueLast.get(Calendar.DAY_OF_YEAR)) {
                    0;
                } else {
                    store.plaqueDailyImpressions;
                }

                // Mirrors the plaque branch with the roles swapped: splash_show_N fires at 2 or
                // more splash shows today, and the same total_count_N rule applies.
                if (splashCount >= 2) {
                    AnalyticsReporter.instance.trackEvent(
                        "splash_show_$splashCount",
                        "ad",
                        mapOf()
                    )
                }
                if (splashCount + plaqueCount >= 4) {
                    AnalyticsReporter.instance.trackEvent(
                        "total_count_${splashCount + plaqueCount}",
                        "ad",
                        mapOf()
                    )
                }
            }

        }


    }

    /**
     * Lifetime totals are always filled, and daily values only when it is true; absent keys read
     * as 0. Field names do not describe the keys they come from, so go by the key index on each
     * line. For example, activeCount holds today's plaque impressions and showCount today's splash
     * impressions.
     */
    fun getSnapshot(it: Boolean): AdStats {
        val json = AdStats()
        // Absolute gap in milliseconds between the device clock and TimeProvider.getCurrentTime(),
        // so the sign of the skew is lost.
        json.active = abs(System.currentTimeMillis() - TimeProvider.getCurrentTime());
        val store = this.store

        // Keys 0 to 11 are the lifetime values: cpm total, average and maximum, then per-type cpm
        // and impression totals. This file only reads them.
        json.totalEcpm = store.cpmTotal;
        json.avgEcpm = store.db.getLong(store.keys[1], 0);
        json.maxEcpm = store.db.getLong(store.keys[2], 0);
        json.videoTotalEcpm = store.db.getLong(store.keys[3], 0);
        json.msgTotalEcpm = store.db.getLong(store.keys[4], 0);
        json.plaqueTotalEcpm = store.db.getLong(store.keys[5], 0);
        json.splashTotalEcpm = store.db.getLong(store.keys[6], 0);
        json.totalIpu = store.impressionTotal;
        json.videoTotalIpu = store.db.getInt(store.keys[8], 0);
        json.msgTotalIpu = store.db.getInt(store.keys[9], 0);
        json.plaqueTotalIpu = store.db.getInt(store.keys[10], 0);
        json.splashTotalIpu = store.db.getInt(store.keys[11], 0);

        if (it) {
            // A daily value is kept only when isSameDay().first holds for its matching last-time
            // key, otherwise 0. A counter left over from an earlier day therefore still sits in
            // the store but is not reported.
            json.rewardTotalIpu =
                if (store.videoLastTime.isSameDay().first) store.db.getInt(store.keys[12], 0) else 0;
            json.rewardTotalEcpm =
                if (store.msgLastTime.isSameDay().first) store.db.getInt(store.keys[13], 0) else 0;
            json.activeCount =
                if (store.plaqueLastTime.isSameDay().first) store.plaqueDailyImpressions else 0;
            json.showCount =
                if (store.splashLastTime.isSameDay().first) store.splashDailyImpressions else 0;
            // Keys 21 to 24 are the daily click counts for video, msg, plaque and splash, each
            // paired with the click timestamp that recordClick writes beside it.
            json.clickCount =
                if (store.videoClickLastTime.isSameDay().first) store.db.getInt(store.keys[21], 0) else 0;
            json.requestCount =
                if (store.msgClickLastTime.isSameDay().first) store.db.getInt(store.keys[22], 0) else 0;
            json.fillCount =
                if (store.plaqueClickLastTime.isSameDay().first) store.db.getInt(store.keys[23], 0) else 0;
            json.requestTotalIpu =
                if (store.splashClickLastTime.isSameDay().first) store.db.getInt(store.keys[24], 0) else 0;
            // Keys 29 to 32 hold the highest per-aid click count seen today for each type, as
            // raised by recordClick.
            json.requestTotalEcpm =
                if (store.videoClickLastTime.isSameDay().first) store.db.getInt(store.keys[29], 0) else 0;
            json.fillTotalIpu =
                if (store.msgClickLastTime.isSameDay().first) store.db.getInt(store.keys[30], 0) else 0;
            json.fillTotalEcpm =
                if (store.plaqueClickLastTime.isSameDay().first) store.db.getInt(store.keys[31], 0) else 0;
            json.lastActiveTime =
                if (store.splashClickLastTime.isSameDay().first) store.db.getInt(store.keys[32], 0) else 0;
            // the daily cpm values are read but not kept
            if (store.videoLastTime.isSameDay().first) store.db.getLong(store.keys[33], 0)
            if (store.msgLastTime.isSameDay().first) store.db.getLong(store.keys[34], 0)
            if (store.plaqueLastTime.isSameDay().first) store.db.getLong(store.keys[35], 0)
            if (store.splashLastTime.isSameDay().first) store.db.getLong(store.keys[36], 0)

            // n1 to n4 are today's per-type cpm:*:max values, read as Long and narrowed to Int; a
            // type without a show today contributes 0.
            val n1 = if (store.videoLastTime.isSameDay().first) {
                store.db.getLong(store.keys[37], 0).toInt();
            } else {
                0;
            }

            val n2 = if (store.msgLastTime.isSameDay().first) {
                store.db.getLong(store.keys[38], 0).toInt();
            } else {
                0;
            }

            val n3 = if (store.plaqueLastTime.isSameDay().first) {
                store.db.getLong(store.keys[39], 0).toInt();
            } else {
                0;
            }

            val n4 = if (store.splashLastTime.isSameDay().first) {
                store.db.getLong(store.keys[40], 0).toInt();
            } else {
                0;
            }

            // Example: video 120, msg 300 but last shown yesterday, plaque 80, splash 0 gives
            // activeTime 120.
            json.activeTime = max(max(max(n1, n2), n3), n4).toLong();
        }


        return json;
    }


    /** A shown or clicked ad, as AdStatsListener hands it on. */
    fun onEvent(event: AdEvent) {
        // Only CLICKED changes stored state; every other AdState goes to maybeReportShow, which
        // only reads.
        if (event.adState == AdState.CLICKED) recordClick(event) else maybeReportShow(event)
    }

    /**
     * Runs entirely under the tracker's monitor, so two clicks cannot interleave their
     * read-increment-write steps on the store or the cache. click:total rises for every click,
     * even when stgType is unknown and nothing else is touched.
     */
    fun recordClick(ad: AdEvent) {
        synchronized(this) {
            this.logger.debug(
                "onEvent",
                "event clicked [stg:${ad.stgType}, ${ad.adSourceType}, ecpm:${ad.ecpm}]"
            );

            val aid = ad.aid;
            // eventCount is how many times this aid has been clicked while in the cache, this
            // click included. The cache is not cleared on a new day, so the count can include
            // earlier days' clicks.
            val eventCount = (clickCountCache.get(aid) ?: 0) + 1;
            clickCountCache.put(aid, eventCount);
            val store = this.store;

            var eventsTotal = store.db.getInt(store.keys[20], 0);

            eventsTotal++;

            store.db.putInt(store.keys[20], eventsTotal);

            // Every branch takes the same steps in order. It checks whether the stored last click
            // falls on today's day of year, then stores now as the last click. If the day differs,
            // it zeroes the daily count and the per-aid maximum. It raises the maximum to
            // eventCount when that is lower, then adds 1 to the daily count. isn is taken from the
            // old timestamp before that timestamp is overwritten.
            when (ad.stgType) {
                "splash" -> {
                    // Splash keys: 28 last click, 24 daily count, 32 daily per-aid maximum.
                    val lastTimeStamp = store.splashClickLastTime;
                    val nowTs = Calendar.getInstance()
                    val lastTs = Calendar.getInstance()
                    lastTs.timeInMillis = lastTimeStamp


                    val isn = nowTs[Calendar.DAY_OF_YEAR] == lastTs[Calendar.DAY_OF_YEAR]

                    store.db.putLong(store.keys[28], nowTs.timeInMillis)

                    if (!isn) {
                        store.db.putInt(store.keys[24], 0)
                        store.db.putInt(store.keys[32], 0)
                    }

                    val splashNum = store.db.getInt(store.keys[32], 0);
                    // Example: with a stored maximum of 2, this aid's third click (eventCount 3)
                    // stores 3. A later first click on another aid (eventCount 1) leaves it at 3.
                    if (!(splashNum >= eventCount)) {
                        store.db.putInt(store.keys[32], eventCount)
                    }

                    // Read after the possible reset, so the first click of a new day stores 1.
                    val totalVideos = 1 + store.db.getInt(store.keys[24], 0);
                    store.db.putInt(store.keys[24], totalVideos)
                }

                "video" -> {
                    // Video keys: 25 last click, 21 daily count, 29 daily per-aid maximum.
                    val lastTimeStamp = store.videoClickLastTime;
                    val nowTs = Calendar.getInstance()
                    val lastTs = Calendar.getInstance();
                    lastTs.timeInMillis = lastTimeStamp

                    val isn = nowTs.get(Calendar.DAY_OF_YEAR) == lastTs.get(Calendar.DAY_OF_YEAR);

                    store.db.putLong(store.keys[25], nowTs.timeInMillis);

                    if (!isn) {
                        store.db.putInt(store.keys[21], 0);
                        store.db.putInt(store.keys[29], 0);
                    }

                    val videoNum = store.db.getInt(store.keys[29], 0);
                    if (!(videoNum >= eventCount)) {
                        store.db.putInt(store.keys[29], eventCount);
                    }

                    val totalVideos = 1 + store.db.getInt(store.keys[21], 0);
                    store.db.putInt(store.keys[21], totalVideos);
                }

                "msg" -> {
                    // Msg keys: 26 last click, 22 daily count, 30 daily per-aid maximum.
                    val lastTimeStamp = store.msgClickLastTime;
                    val nowTs = Calendar.getInstance()
                    val lastTs = Calendar.getInstance();
                    lastTs.timeInMillis = lastTimeStamp

                    val isn = nowTs.get(Calendar.DAY_OF_YEAR) == lastTs.get(Calendar.DAY_OF_YEAR);

                    store.db.putLong(store.keys[26], nowTs.timeInMillis)

                    if (!isn) {
                        store.db.putInt(store.keys[22], 0)
                        store.db.putInt(store.keys[30], 0)
                    }

                    val videoNum = store.db.getInt(store.keys[30], 0);
                    if (!(videoNum >= eventCount)) {
                        store.db.putInt(store.keys[30], eventCount);
                    }

                    val totalVideos = 1 + store.db.getInt(store.keys[22], 0);
                    store.db.putInt(store.keys[22], totalVideos);
                }


                "plaque" -> {
                    // Plaque keys: 27 last click, 23 daily count, 31 daily per-aid maximum.
                    val lastTimeStamp = store.plaqueClickLastTime;
                    val nowTs = Calendar.getInstance()
                    val lastTs = Calendar.getInstance();
                    lastTs.timeInMillis = lastTimeStamp


                    val isn = nowTs[Calendar.DAY_OF_YEAR] == lastTs[Calendar.DAY_OF_YEAR]

                    store.db.putLong(store.keys[27], nowTs.timeInMillis)

                    if (!isn) {
                        store.db.putInt(store.keys[23], 0)
                        store.db.putInt(store.keys[31], 0)
                    }

                    val splashNum = store.db.getInt(store.keys[31], 0);
                    if (!(splashNum >= eventCount)) {
                        store.db.putInt(store.keys[31], eventCount)
                    }

                    val totalVideos = 1 + store.db.getInt(store.keys[23], 0);
                    store.db.putInt(store.keys[23], totalVideos)
                }

                else -> {
                    // Only logs here; click:total was already raised above.
                    this.logger.warn(
                        "onEvent",
                        "unknown ad event click [stg:${ad.stgType}, ${ad.adSourceType}, ecpm:${ad.ecpm}]"
                    )
                }
            }
        }

    }

    /**
     * Typed view over a KvStore using the tracker's keys, whose getters return 0 when a key is
     * absent. Positions in keys are part of the contract, because the tracker reads and writes by
     * index. Inserting or reordering entries would shift every later counter onto another key.
     */
    class AdStatsStore(val db: KvStore) {
        /**
         * Layout by index: 0 to 2 overall cpm, 3 to 6 per-type cpm totals, 7 overall impressions,
         * 8 to 11 per-type impressions, 12 to 15 daily impressions, 16 to 19 last show times, 20
         * click total, 21 to 24 daily clicks, 25 to 28 last click times, 29 to 32 daily per-aid
         * click maxima, 33 to 36 daily cpm, 37 to 40 cpm maxima. Within each per-type group the
         * order is video, msg, plaque, splash.
         */
        val keys: Array<String> = arrayOf(
            "cpm:total",
            "cpm:avg",
            "cpm:max",
            "cpm:video:total",
            "cpm:msg:total",
            "cpm:plaque:total",
            "cpm:splash:total",
            "ipu:total",
            "ipu:video:total",
            "ipu:msg:total",
            "ipu:plaque:total",
            "ipu:splash:total",
            "ipu:video:daily",
            "ipu:msg:daily",
            "ipu:plaque:daily",
            "ipu:splash:daily",
            "at:video:last",
            "at:msg:last",
            "at:plaque:last",
            "at:splash:last",
            "click:total",
            "click:video:daily",
            "click:msg:daily",
            "click:plaque:daily",
            "click:splash:daily",
            "at:video:click:last",
            "at:msg:click:last",
            "at:plaque:click:last",
            "at:splash:click:last",
            "click:video:mcont:daily",
            "click:msg:mcont:daily",
            "click:plaque:mcont:daily",
            "click:splash:mcont:daily",
            "cpm:video:daily",
            "cpm:msg:daily",
            "cpm:plaque:daily",
            "cpm:splash:daily",
            "cpm:video:max",
            "cpm:msg:max",
            "cpm:plaque:max",
            "cpm:splash:max"
        )

        val cpmTotal: Long
            get() {
                return db.getLong(keys[0], 0);
            }

        val impressionTotal: Int
            get() {
                return db.getInt(keys[7], 0);
            }

        /**
         * Timestamps are stored in milliseconds and read as 0 when never written; the tracker
         * compares them with now by day of year.
         */
        val videoLastTime: Long
            get() {
                return db.getLong(keys[16], 0);
            }

        val msgClickLastTime: Long
            get() {
                return db.getLong(keys[26], 0);
            }

        val msgLastTime: Long
            get() {
                return db.getLong(keys[17], 0);
            }

        val plaqueDailyImpressions: Int
            get() {
                return db.getInt(keys[14], 0);
            }

        val plaqueLastTime: Long
            get() {
                return db.getLong(keys[18], 0);
            }

        val splashDailyImpressions: Int
            get() {
                return db.getInt(keys[15], 0);
            }

        val videoClickLastTime: Long
            get() {
                return db.getLong(keys[25], 0);
            }

        val plaqueClickLastTime: Long
            get() {
                return db.getLong(keys[27], 0);
            }

        val splashClickLastTime: Long
            get() {
                return db.getLong(keys[28], 0);
            }

        val splashLastTime: Long
            get() {
                return db.getLong(keys[19], 0);
            }


    }
}
