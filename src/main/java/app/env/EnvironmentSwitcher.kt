package app.env

import app.kvstore.AppStorage

/**
 * Keeps the environment the debug panel switched to, so that the app starts in it next time
 * (EnvironmentService reads it back).
 */
object EnvironmentSwitcher {
    fun switchEnv(debug: Boolean) {
        AppStorage.getInstance().forRepo("debug").putBoolean("testEnv", debug)
    }
}
