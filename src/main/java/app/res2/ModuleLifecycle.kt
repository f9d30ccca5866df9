package app.res2

import android.content.Context

/**
 * 模块生命周期
 * attach: attachBaseContext
 * create: onCreate
 * onLowMemory: 低内存
 * onTrimMemory: 内存整理
 * terminate: onTerminate
 */
interface ModuleLifecycle {
    /**
     * ModularApplication calls this from attachBaseContext with the base context, after MultiDex
     * is installed.
     */
    fun attach(context: Context)

    fun create()

    fun onLowMemory()

    fun onTrimMemory(level: Int)

    fun terminate()
}
