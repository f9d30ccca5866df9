/*
 * A process-wide singleton that tracks activities and whether the app is in the foreground. Its
 * first getInstance call registers a forwarder with the Application and an observer on
 * ProcessLifecycleOwner. The forwarder updates currentActivity and the created and resumed sets,
 * then relays each callback to every entry in _callbacks. The process observer sets foreground to
 * true on start and false on stop. Activity events that happen before the first getInstance are
 * never recorded.
 */
package com.mc.gates.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import e.v.g.app.AppContext

/**
 *
 *
 * - Activity 生命周期
 * - 应用前后台检测
 */
class ApiActivityMonitor private constructor() {

    /**
     * ProcessLifecycleOwner reports ON_STOP only after a short delay once the last activity stops,
     * so a configuration change does not flip foreground.
     */
    private inner class LifecycleChecker : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            if (debug) Log.d(TAG, "onAppForeground")
            // setValue must run on the main thread, which is where ProcessLifecycleOwner
            // dispatches its events.
            foreground.setValue(true)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            if (debug) Log.d(TAG, "onAppBackground")
            foreground.setValue(false)
        }
    }

    private inner class ActivityLifecycleForwarder : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (debug) Log.d(TAG, "onActivityCreated, $activity")
            createdActivities.add(activity)
            for (callback in _callbacks) {
                callback.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (debug) Log.d(TAG, "onActivityDestroyed, $activity")
            // The reference is cleared only when the destroyed activity is the current one, so
            // destroying a background activity keeps the resumed one.
            if (currentActivity == activity) {
                currentActivity = null
            }
            createdActivities.remove(activity)
            for (callback in _callbacks) {
                callback.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (debug) Log.d(TAG, "onActivityPaused, $activity")
            // Pausing only removes the activity from the resumed set; currentActivity stays set
            // until stop or destroy.
            resumedActivities.remove(activity)
            for (callback in _callbacks) {
                callback.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            if (debug) Log.d(TAG, "onActivityResumed, $activity")
            // The most recently resumed activity wins. For example, opening B over A resumes B
            // before A stops, so currentActivity becomes B and A's later stop leaves it alone.
            currentActivity = activity
            resumedActivities.add(activity)
            for (callback in _callbacks) {
                callback.onActivityResumed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            if (debug) Log.d(TAG, "onActivitySaveInstanceState, $activity")
            for (callback in _callbacks) {
                callback.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            if (debug) Log.d(TAG, "onActivityStarted, $activity")
            for (callback in _callbacks) {
                callback.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (debug) Log.d(TAG, "onActivityStopped, $activity")
            // A stop of any other activity leaves currentActivity as it is, so the value becomes
            // null only when the current activity itself stops.
            if (currentActivity == activity) {
                currentActivity = null
            }
            for (callback in _callbacks) {
                callback.onActivityStopped(activity)
            }
        }
    }

    companion object {
        private val TAG = "gates:activity"
        /**
         * lazy is synchronized by default, so concurrent first calls still build only one
         * instance.
         */
        private val lazyInstance: Lazy<ApiActivityMonitor> = lazy {
            ApiActivityMonitor()
        }

        fun getInstance(): ApiActivityMonitor {
            return lazyInstance.value
        }
    }

    var debug: Boolean = false
    var currentActivity: Activity? = null

    private val _callbacks = ArrayList<Application.ActivityLifecycleCallbacks>()
    private val createdActivities = ArraySet<Activity>() // mutable
    private val resumedActivities = ArraySet<Activity>() // mutable
    /**
     * Starts false. If the process is already started when the observer is added, Lifecycle
     * replays ON_START at once, and this turns true during init.
     */
    val foreground = MutableLiveData(false)

    init {
        // Follows the app's activities and its process from the first use on.
        AppContext.app.registerActivityLifecycleCallbacks(ActivityLifecycleForwarder())
        // Lifecycle.addObserver must be called on the main thread, so the first getInstance call
        // has to happen there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleChecker())
    }
}
