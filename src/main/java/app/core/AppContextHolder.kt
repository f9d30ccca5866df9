package app.core

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    /**
     * Reading app before attach() throws UninitializedPropertyAccessException.
     */
    lateinit var app: Application

    /**
     * Accepts any Context and stores its Application, so an Activity passed here is not retained.
     */
    fun attach(context: Context) {
        val app = context as? Application
            ?: context.applicationContext
        this.app = app as Application
    }

    val context: Context
        get() = app
}
