/*
 * Turns the app bar's offset callbacks into two events: fully collapsed, or scrolled by a positive
 * pixel distance from the expanded position.
 */
package home.appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {
    abstract fun onPartiallyScrolled(appBarLayout: AppBarLayout, offset: Int)
    abstract fun onFullyCollapsed()
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Offsets are negative while collapsing, so abs is compared with the range; a range of
        // zero at offset zero counts as collapsed.
        if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
            onFullyCollapsed()
        } else {
            onPartiallyScrolled(appBarLayout, abs(verticalOffset))
        }
    }
}
