/*
 * Tracks the battery charge level by registering a receiver for battery-changed broadcasts on the
 * application context, and passes each level to one stored callback. registerListener stores the
 * callback and registers the lazily built receiver through a reflective call to registerReceiver.
 * It then marks the monitor as registered.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.Log
import app.callback2.ValueCallback
import e.v.g.app.AppContext
import java.util.concurrent.atomic.AtomicBoolean

object BatteryMonitor {

    private val registered = AtomicBoolean(false)
    private val receiver by lazy { BatteryReceiver() }

    private var listener: ValueCallback<Int>? = null

    class BatteryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null && intent != null && intent.action == Intent.ACTION_BATTERY_CHANGED) {
                // A broadcast without the level extra is reported as 0.
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                BatteryMonitor.listener?.accept(level)
            }
        }
    }

    private fun getContext(): Context {
        return AppContext.app
    }

    /**
     * 注册电量监听
     */
    fun registerListener(consumer: ValueCallback<Int>) {
        // After the first registration, later calls return before storing their consumer, so the
        // first callback keeps receiving levels.
        if (registered.get()) {
            return
        }

        listener = consumer

        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        val context = getContext()

        try {
            val contextClass = context::class.java

            // registerReceiver is looked up and invoked through reflection
            val method = contextClass.getMethod(
                "registerReceiver",
                Class.forName("android.content.BroadcastReceiver"),
                Class.forName("android.content.IntentFilter")
            )
            method.isAccessible = true
            method.invoke(context, receiver, intentFilter)
        } catch (e: Throwable) {
            Log.e("rectUtils", "register: err", e)
        }

        // The flag is set even when the reflective call threw, so a failed registration is not
        // tried again.
        registered.set(true)
    }
}
