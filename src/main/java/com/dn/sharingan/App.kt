/*
 * Application entry point that logs startup, stamps CountdownTimer.startTime, finds this process's
 * name for logging and registers a lifecycle listener. The listener counts started-but-not-stopped
 * activities. When that count falls to zero, it sets a flag so the next started activity launches
 * SplashAdActivity. For example: one activity starts (count 1), the user leaves (count 0, flag
 * set), then returns (count 1, splash launched, flag cleared).
 */
package com.dn.sharingan

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.res2.ModularApplication
import app.log2.LogManager
import app.vip.fetch.CountdownTimer
import com.dn.picture.ui.SplashAdActivity

/**
 * 代表了一个APP
 */
class App : ModularApplication() {

    override fun onCreate() {
        super.onCreate()
        LogManager.getTaggedLogger("vision:").logger.debug("", "start up [App onCreate]", null)
        // The start time is captured here, at application creation, before any activity exists.
        CountdownTimer.startTime = System.currentTimeMillis()
        val pid = android.os.Process.myPid()
        val processName = packageName
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var myProcessName: String? = null
        // runningAppProcesses may be null; the empty fallback then leaves myProcessName null in
        // the log.
        for (runningAppProcessInfo in am.runningAppProcesses ?: emptyList()) {
            if (runningAppProcessInfo.pid == pid) {
                myProcessName = runningAppProcessInfo.processName
                break
            }
        }

        LogManager.getTaggedLogger("vision:").logger.debug("", "start up myProcessName = $myProcessName", null)
        registerActivityLifecycleCallbacks(ActivityLifecycleListener())
    }

    @Volatile
    var activityCount = 0

    @Volatile
    var showSplashOnResume = false

    inner class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
        }

        /**
         * The splash is launched from the application context, and the flag is cleared first so it
         * fires once per return.
         */
        override fun onActivityStarted(activity: Activity) {
            activityCount++

            if (showSplashOnResume) {
                showSplashOnResume = false
                SplashAdActivity.start(this@App)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        /**
         * The flag is set only when the last started activity stops.
         */
        override fun onActivityStopped(activity: Activity) {
            activityCount--
            if (activityCount == 0) {
                showSplashOnResume = true
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
    }
}
