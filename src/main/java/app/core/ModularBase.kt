package app.core

import android.app.Application

/**
 * Holds the Application that the utility objects read resources and services from. It must be
 * assigned before any of them is used, or reading it throws UninitializedPropertyAccessException.
 */
object ModularBase {
    lateinit var app: Application
}
