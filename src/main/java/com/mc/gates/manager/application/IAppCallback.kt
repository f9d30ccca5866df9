package com.mc.gates.manager.application

import android.app.Application
import android.content.Context

/**
 * A module's hook into the application's start, found through DRouter: onAttach when the app
 * attaches its base context, onCreate when it is created. Callbacks run in their order.
 */
interface IAppCallback {
    fun getOrder(): Int

    fun onAttach(app: Application, context: Context, isMainProcess: Boolean)

    fun onCreate(app: Application, isMainProcess: Boolean)
}
