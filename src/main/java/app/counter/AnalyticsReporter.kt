/*
 * Turns ad lifecycle states and named ad events into analytics events sent through EventForwarder,
 * and adds shared app, activity and ad-display properties to an event's parameter map. Ad events
 * go through reportAdEvent, which fills a map from the ad's matches, overlays the caller's params
 * and position, and then trackEvent picks the "ad" or "state" type. The SHOWN, CLICKED and CLOSED
 * states also emit ad_impression, ad_click and ad_close under scope "ad:sd". PropsInjector builds
 * the app property map lazily, once, into cachedProps, which later events reuse. EventCounter
 * keeps per-event counts in AppStorage and on certain events writes "cugroup" and asks AdManager
 * to reload gates.
 */
package app.counter

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ad.event.AdStatsTracker
import app.ad.loader.AdLoader
import app.ad.loader.GateRuntime
import app.ads.base.AbstractBaseAd
import app.config.state.ConfigState
import app.core.AppContextHolder
import app.event.EventForwarder
import app.event.EventListener
import app.event.EventSink
import app.flow.collect.CancellableFlag
import app.kvstore.AppStorage
import app.timer.time.TimeProvider
import ad.config.AdRecord
import ad.config.AdRequest
import ad.config.AdState
import ad.config.ExtraAdData
import ad.config.StrategyAdSource
import gates.ad.api.AdManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

object AnalyticsReporter {

    /**
     * Shared with PropsInjector, which reads the "ev:c:app_home_show" count from this counter's
     * prefs.
     */
    internal val eventCounter = EventCounter()
    /**
     * Holds the formatted first-active date, which is reformatted only when the timestamp changes.
     */
    private val activeTimeTracker = ActiveTimeTracker()

    // The names the engine's callers use.
    val instance get() = this

    /**
     * track, report, reportEvent and reportMaterialEvent all delegate to reportAdEvent; they
     * differ only in which arguments have defaults.
     */
    fun track(ad: ExtraAdData, evKey: String, showPositionName: String = "", map: Map<String, Any> = emptyMap()) =
        reportAdEvent(ad, evKey, showPositionName, map)

    fun report(ad: ExtraAdData, evKey: String) = reportAdEvent(ad, evKey)

    fun reportEvent(ad: ExtraAdData, evKey: String, showPositionName: String = "", params: Map<String, Any> = emptyMap()) =
        reportAdEvent(ad, evKey, showPositionName, params)

    fun reportMaterialEvent(ad: ExtraAdData, evKey: String, showPositionName: String, params: Map<String, Any>) =
        reportAdEvent(ad, evKey, showPositionName, params)

    fun buildFailParams(errCode: Int, msg: String, msgExt: String) = errorParams(errCode, msg, msgExt)

    /**
     * An empty map means the props are not built yet; PropsInjector uses that to decide when to
     * call buildAppProps.
     */
    private var cachedProps = emptyMap<String, String>()

    // region 静态工具方法
    fun errorParams(errCode: Int, msg: String, msgExt: String): ArrayMap<String, String> {
        // All three values are strings, so the code is converted: errCode 404 becomes "404".
        return arrayMapOf(
            "gates_err_code" to errCode.toString(),
            "gates_err_msg" to msg,
            "gates_err_msg_ext1" to msgExt
        )
    }

    fun lifecycleState(lifecycleOwner: LifecycleOwner?): String {
        return if (lifecycleOwner == null) {
            "none"
        } else {
            val currentState = lifecycleOwner.lifecycle.currentState
            // RESUMED is the highest lifecycle state, so this matches only RESUMED; STARTED,
            // CREATED and INITIALIZED all fall through to "pause".
            if (currentState >= Lifecycle.State.RESUMED) {
                "resume"
            } else if (currentState == Lifecycle.State.DESTROYED) {
                "destroy"
            } else {
                "pause"
            }
        }
    }

    fun reportAdState(
        ad: ExtraAdData,
        adState: AdState,
        request: AdRequest?,
        map: Map<String, Any>
    ) {
        // Empty when there is no request or no provider, and an empty position leaves out ad_pos
        // and space_id below.
        val position = request?.adProvider ?: ""
        // Only SHOWING, SHOWN and ONPAID produce a generic event; for example SHOWN becomes
        // "ad_showed" through reportAdEvent.
        val eventPrefix = when (adState) {
            AdState.LOADING -> null
            AdState.LOADED -> null
            AdState.LOAD_FAIL -> null
            AdState.SHOWING -> "show"
            AdState.SHOWN -> "showed"
            AdState.ONPAID -> "pay"
            else -> null
        }
        if (eventPrefix != null) {
            reportAdEvent(ad, eventPrefix, position, map)
        }
        // This second pass adds a dedicated event, so SHOWN sends both ad_showed and
        // ad_impression.
        when (adState) {
            AdState.SHOWN -> {
                // The cast requires the ad to be an AbstractBaseAd; any other type throws
                // ClassCastException.
                val adData = (ad as ConfigState) as AbstractBaseAd
                val timeRecord = adData.timeRecord
                val adProps = arrayMapOf<String, Any>()
                adData.matches(adProps)
                // Milliseconds since loading ended, clamped at zero: loadEndTime 1000 with now
                // 1500 gives 500, and a later loadEndTime gives 0.
                adProps["take"] = (System.currentTimeMillis() - timeRecord.loadEndTime).coerceAtLeast(0L)
                if (position.isNotEmpty()) {
                    adProps["ad_pos"] = position
                    adProps["space_id"] = position
                }
                val eventStr = "ad:sd"
                // Same type rule as trackEvent: "ad" when the forwarder counts "ad:sd" as an ad
                // scope, otherwise "state".
                val type = if (!EventForwarder.instance.isAdScope(eventStr)) "state" else "ad"
                EventForwarder.instance.send("ad_impression", eventStr, type, adProps)
            }
            AdState.CLICKED -> {
                val adData = (ad as ConfigState) as AbstractBaseAd
                val adProps = arrayMapOf<String, Any>()
                adData.matches(adProps)
                adProps["take"] = 0L.coerceAtLeast(0L)
                if (position.isNotEmpty()) {
                    adProps["ad_pos"] = position
                    adProps["space_id"] = position
                }
                val eventStr = "ad:sd"
                val type = if (!EventForwarder.instance.isAdScope(eventStr)) "state" else "ad"
                EventForwarder.instance.send("ad_click", eventStr, type, adProps)
            }
            // Same shape as CLICKED, differing only in the event name ad_close.
            AdState.CLOSED -> {
                val adData = (ad as ConfigState) as AbstractBaseAd
                val adProps = arrayMapOf<String, Any>()
                adData.matches(adProps)
                adProps["take"] = 0L.coerceAtLeast(0L)
                if (position.isNotEmpty()) {
                    adProps["ad_pos"] = position
                    adProps["space_id"] = position
                }
                val eventStr = "ad:sd"
                val type = if (!EventForwarder.instance.isAdScope(eventStr)) "state" else "ad"
                EventForwarder.instance.send("ad_close", eventStr, type, adProps)
            }
            else -> {}
        }
    }

    fun reportAdEvent(
        ad: ExtraAdData,
        evKey: String,
        showPositionName: String = "",
        map: Map<String, Any> = emptyMap()
    ) {
        val strategyType = when (ad) {
            is Map<*, *> -> ad["strategyType"]?.toString()
            is ConfigState -> ad.params.first
            is AdRecord -> ad.strategyName
            is StrategyAdSource -> null
            is AdRequest -> ad.extra.type
            else -> null
        }
        // For example evKey "show" becomes "ad_show".
        val fullEventName = "ad_$evKey"
        val params = arrayMapOf<String, Any>()
        val adData: ExtraAdData = ad
        // The ad's own fields are written first, so entries from map replace keys with the same
        // name.
        adData.matches(params)
        if (map.isNotEmpty()) {
            params.putAll(map)
        }
        if (showPositionName.isNotEmpty()) {
            params["ad_pos"] = showPositionName
        }
        if (map.isNotEmpty()) {
            params.putAll(map)
        }
        // Scope is always "ad", so trackEvent's type depends only on whether the forwarder treats
        // "ad" as an ad scope.
        trackEvent(fullEventName, "ad", params)
    }

    /**
     * Mutates the caller's map in place and, unlike errorParams, writes no gates_err_msg_ext1
     * entry.
     */
    fun putErrorInfo(errCode: Int, msg: String, mutableMap: MutableMap<String, Any>) {
        mutableMap["gates_err_code"] = errCode.toString()
        mutableMap["gates_err_msg"] = msg
    }
    // endregion

    // region 属性透传注入
    class PropsInjector : EventListener {
        override fun onEvent(
            event: String,
            eventScope: String,
            eventType: String,
            map: MutableMap<String, Any>
        ) {
            // The emptiness check is made outside the lock; buildAppProps swaps in a whole new
            // map, so readers see either the empty map or a full one.
            if (cachedProps.isEmpty()) {
                synchronized(this) {
                    buildAppProps()
                }
            }
            (map as ArrayMap<String, Any>).putAll(cachedProps)

            // Empty string when the tracker has no last event yet.
            val currentStrategy = AdStatsTracker.getInstance().lastEvent.get() ?: ""
            map["ad_ugroup"] = currentStrategy
            map["event_scope"] = eventScope
            // Reads the counter that EventCounter.send increments for each app_home_show event.
            map["gates__home_seq"] =
                eventCounter.prefs.getInt("ev:c:app_home_show", 0).toString()

            val stats = AdStatsTracker.getInstance().getSnapshot(true)
            val firstActiveTime = TimeProvider.getCurrentTime()
            val isFirstDay: Boolean
            // A non-positive time is treated as unknown and counts as the first day.
            if (firstActiveTime > 0L) {
                // Only reformats activeDate when the timestamp differs from the cached one, which
                // avoids building a formatter on every event.
                if (activeTimeTracker.activeTimestamp != firstActiveTime) {
                    activeTimeTracker.activeTimestamp = firstActiveTime
                    activeTimeTracker.update()
                }

                val todayCalendar = Calendar.getInstance()
                val activeCalendar = Calendar.getInstance().apply { timeInMillis = firstActiveTime }
                // Compares the day of the year only; for example activity and today both on day 64
                // gives true.
                isFirstDay =
                    todayCalendar.get(Calendar.DAY_OF_YEAR) == activeCalendar.get(Calendar.DAY_OF_YEAR)
            } else {
                isFirstDay = true
            }
            val installCount = AppStorage.getInstance().getInt("count:install:srv", 0)
            // An install count of 0 or 1 reports true.
            map["is_first_install"] = installCount <= 1
            map["is_first_day"] = isFirstDay
            map["first_open_time"] = activeTimeTracker.activeDate

            val channel = EventChannelHolder.channel
            map["active_times_all"] = channel.db.getInt(channel.totalKey, 0)
            val lastActive = channel.db.getLong(channel.lastKey, 0L)
            val todayCal = Calendar.getInstance()
            val activeCal = Calendar.getInstance().apply { timeInMillis = lastActive }
            // If the last active day is not today, the daily counter is written back as 0 and
            // reported as 0; a lastActive of 0 falls on 1 January.
            val dailyActive = if (todayCal.get(Calendar.DAY_OF_YEAR) == activeCal.get(
                    Calendar.DAY_OF_YEAR
                )
            ) {
                channel.db.getInt(channel.dailyKey, 0)
            } else {
                channel.db.putInt(channel.dailyKey, 0)
                0
            }
            map["active_times_today"] = dailyActive
            map["ad_show_times_all"] = stats.totalIpu
            map["video_ad_show_times_all"] = stats.videoTotalIpu
            // Today's show count is the sum of four snapshot fields.
            map["ad_show_times_today"] =
                stats.rewardTotalIpu + stats.rewardTotalEcpm + stats.activeCount + stats.showCount
            map["video_ad_show_times_today"] = stats.rewardTotalIpu
            // The same install count as above, sent here as the raw integer.
            map["gates__install_count"] = AppStorage.getInstance().getInt("count:install:srv", 0)
            map["gates__install_code"] = AppStorage.getInstance().getString("txt:install:code", "")
        }
    }
    // endregion

    // region 内部工具
    fun trackEvent(
        ev: String,
        eventScope: String,
        map: Map<String, Any>
    ) {
        // For example, a scope the forwarder treats as an ad scope is sent with type "ad", and any
        // other scope with "state".
        EventForwarder.instance.send(
            ev,
            eventScope,
            if (EventForwarder.instance.isAdScope(eventScope)) "ad" else "state",
            map
        )
    }

    /**
     * Builds the app-wide properties once and publishes them by replacing cachedProps.
     */
    private fun buildAppProps() {
        val propsMap = arrayMapOf<String, String>()
        val appContext = AppContextHolder.getInstance().context
        val packageName = AppContextHolder.getInstance().context.packageName
        val packageInfo = try {
            val manager = appContext.packageManager
            @Suppress("DEPRECATION")
            manager.getPackageArchiveInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val appInfo: ApplicationInfo? = packageInfo?.applicationInfo?.apply {
            sourceDir = packageName
            publicSourceDir = packageName
        }
        var appName = when {
            appInfo == null -> ""
            else -> appContext.packageManager.getApplicationLabel(appInfo).toString()
        }
        // Falls back to the installed application's label; on NameNotFoundException appName stays
        // an empty string.
        if (appName.isEmpty()) {
            try {
                val manager = AppContextHolder.getInstance().context.packageManager
                val appInfo2 = manager.getApplicationInfo(
                    AppContextHolder.getInstance().context.packageName,
                    0
                )
                appName = manager.getApplicationLabel(appInfo2).toString()
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        val envProps = GateRuntime.getInstance()
        propsMap["app_id"] = envProps.requireRtEnv().appId()
        propsMap["appid"] = envProps.requireRtEnv().appId()
        propsMap["app_id_name"] = appName
        propsMap["pid"] = envProps.requireRtEnv().pid()
        propsMap["buy_act"] = envProps.requireRtEnv().buyAct()
        propsMap["buy_id"] = envProps.requireRtEnv().buyId()
        // Empty when no config is loaded or it has no md5.
        propsMap["ad_cfg_md5"] = AdLoader.instance.currentConfig()?.adConfig?.md5 ?: ""
        propsMap["gates__v"] = "v3"
        propsMap["gates__vc"] = "3.0.2.20230728_1"
        // Assigned as a whole map, so PropsInjector never sees a half-filled one.
        cachedProps = propsMap
    }
    // endregion

    // region 活跃时间跟踪
    private class ActiveTimeTracker {
        var activeTimestamp = 0L
        /**
         * Empty until update first runs, which PropsInjector does only for a positive timestamp.
         */
        var activeDate = ""

        /**
         * Formats as year-month-day hour:minute:second in the default locale while holding the
         * tracker's lock.
         */
        fun update() {
            synchronized(this) {
                activeDate =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(activeTimestamp))
            }
        }
    }
    // endregion

    // region 事件计数器
    internal class EventCounter : EventSink {
        val flagStore = CancellableFlag()
        // The gate GateRuntime takes before it adds the counter to the event manager.
        internal val startGate get() = flagStore
        // 事件 ID → prefs key
        val eventKeyMap = HashMap<String, String>()
        val prefs = AppStorage.getInstance()
        /**
         * Events starting with these prefixes are handled even though they are not counted.
         */
        val scenePrefixes = listOf("scenes_", "B_lock_")

        init {
            // Each watched ID maps to a prefs key, for example "home" becomes "ev:c:home".
            val watched = listOf("app_home_show", "phase", "home", "is_open_app")
            for (id in watched) {
                eventKeyMap[id] = "ev:c:$id"
            }
        }

        override fun send(
            event: String,
            eventScope: String,
            eventType: String,
            map: Map<String, Any>
        ) {
            val prefix = eventKeyMap[event]
            val scenePrefix = scenePrefixes.firstOrNull { event.startsWith(it) }
            // Events that are neither watched nor scene-prefixed are ignored.
            if (prefix.isNullOrEmpty() && scenePrefix.isNullOrEmpty()) return
            val count: Int
                // Watched events persist an incremented count, while scene-only events use count
                // 0.
                if (!prefix.isNullOrEmpty()) {
                    count = prefs.getInt(prefix, 0) + 1
                    prefs.putInt(prefix, count)
                } else {
                    count = 0
                }
                var changed = false

                when {
                    // Acts only on the first app_home_show, when the stored count has just reached
                    // 1.
                    event == "app_home_show" && count == 1 -> {
                        if ("1066B_B" != AppStorage.getInstance().getString("cugroup", "")) {
                            AppStorage.getInstance().putString("cugroup", "1066B_B")
                        }
                        changed = true
                    }
                    event == "home" -> {
                        // The cast requires the map to be a SimpleArrayMap; only a first_popup
                        // value of "show" counts.
                        if ((map as SimpleArrayMap<String, Any?>).getOrDefault("first_popup", null) != "show") {
                        } else {
                            val c = prefs.getInt("ev:c:home:first_popup", 0) + 1
                            prefs.putInt("ev:c:home:first_popup", c)
                            // The separate first_popup counter reaching 1 marks the first popup
                            // shown.
                            if (prefs.getInt("ev:c:home:first_popup", 0) == 1) {
                                if ("1066C_C" != AppStorage.getInstance().getString("cugroup", "")) {
                                    AppStorage.getInstance().putString("cugroup", "1066C_C")
                                }
                                changed = true
                            }
                        }
                    }
                    // The count was just incremented, so is_open_app always satisfies count >= 1
                    // here.
                    event == "is_open_app" && count >= 1 -> {
                        if ("1066C_C" == AppStorage.getInstance().getString("cugroup", "")) {
                        } else { AppStorage.getInstance().putString("cugroup", "1066C_C"); changed = true }
                        // ev:last_refresh goes from 0 to 1 only once, and only that first change
                        // counts.
                        if (prefs.getInt("ev:last_refresh", 0) == 0) {
                            val c = prefs.getInt("ev:last_refresh", 0) + 1
                            prefs.putInt("ev:last_refresh", c)
                            changed = true
                        }
                    }
                }
                // Scene-prefixed events only force the group value; they store no counter.
                if (!scenePrefix.isNullOrEmpty() && event.startsWith(scenePrefix)) {
                    if ("1066C_C" != AppStorage.getInstance().getString("cugroup", "")) {
                        AppStorage.getInstance().putString("cugroup", "1066C_C"); changed = true
                    }
                }
                // Gates are reloaded only when a group value or refresh flag actually changed.
                if (changed) {
                    AdManager.getInstance().requestLoadGatesOnAppEvent()
                }
        }

        /**
         * Nothing is buffered, because send writes each count straight to prefs.
         */
        override fun flush() {}
    }
    // endregion

}
