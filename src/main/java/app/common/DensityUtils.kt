/*
 * DensityUtils converts dp to pixels using the application's display density.
 */
package app.common

import android.content.res.Resources
import app.core.ModularBase

object DensityUtils {

    fun dp2px(dpVal: Float): Int {
        val resources: Resources = ModularBase.app.resources
        // Adding 0.5 before truncating rounds to nearest; for example, 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dpVal * resources.displayMetrics.density + 0.5f).toInt()
    }
}
