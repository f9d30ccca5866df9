/*
 * Holds the process Application. `attach` or `init` must run before `app` or `context` is read, or
 * the lateinit read throws.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    lateinit var app: Application

    fun attach(context: Context) {
        // A non-Application context is swapped for its applicationContext. The cast on the next
        // line throws if that is not an Application either.
        val app = context as? Application
            ?: context.applicationContext
        this.app = app as Application
    }

    val context: Context
        get() = app

    // The names the ad engine's callers use.
    val instance get() = this
    @JvmName("self")
    fun getInstance() = this
    fun init(context: Context) = attach(context)
}
