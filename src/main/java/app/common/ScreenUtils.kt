/*
 * Reports the screen size in pixels from the application's display metrics.
 */
package app.common

import app.core.ModularBase

object ScreenUtils {

    private val appContext by lazy {
        ModularBase.app
    }

    private var screenWidth = 0
    private var screenHeight = 0

    fun getScreenWidth(): Int {
        // A value of 0 means the size has not been read yet. After the first read it is kept, so
        // later changes to the display metrics, such as rotation, are not reflected.
        if (screenWidth == 0) {
            screenWidth = appContext.resources.displayMetrics.widthPixels
        }
        return screenWidth
    }

    fun getScreenHeight(): Int {
        if (screenHeight == 0) {
            screenHeight = appContext.resources.displayMetrics.heightPixels
        }
        return screenHeight
    }
}
