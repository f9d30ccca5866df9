/*
 * dp converts through DensityUtils.dp2px; getStatusBarHeight looks up the platform's
 * status_bar_height dimension by name and treats id 0 as absent.
 */
package app.base.util

import android.content.Context
import app.common.DensityUtils

/** Dips to pixels. */
val Int.dp: Int
    get() = DensityUtils.dp2px(toFloat())

/** The status bar's height in pixels; 0 when the system does not say. */
fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}
