/*
 * Keeps the view's height equal to the status bar's. It starts from the system dimension, and a
 * window-insets listener replaces that with the real top inset, re-measuring when the inset
 * changes. onAttachedToWindow asks for insets so the listener runs on each attach, and onMeasure
 * ignores the height spec.
 */
package com.calrinex.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * An empty spacer as tall as the status bar, put at the top of screens that draw behind a
 * transparent status bar. Its width follows the layout; its height is always the status bar's,
 * whatever the layout asks for.
 *
 * The height starts from the system's status_bar_height dimension and follows the window's
 * status bar inset once the view receives one.
 */
class AutoStateInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Computed during construction, before any insets arrive; with the dimension missing it is 0,
     * so the spacer stays empty until an inset comes.
     */
    private var insetHeight = systemStatusBarHeight()

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            // A top inset of 0 means the window does not lay out behind the status bar (or has
            // none); the resource height is kept then, so the spacer never collapses by itself.
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            if (top > 0 && top != insetHeight) {
                insetHeight = top
                // The new height only takes effect through onMeasure, which needs a fresh layout
                // pass.
                requestLayout()
            }
            // The insets are returned unconsumed, so other views in the hierarchy still receive
            // them.
            insets
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Asks for insets to be dispatched again, so the listener sees the current status bar even
        // when this view is attached after an earlier dispatch.
        ViewCompat.requestApplyInsets(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the usual spec rules, but height is insetHeight whatever the spec says:
        // with a 72px inset the view is 72px tall even under match_parent.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), insetHeight)
    }

    /** 0 when the system has no status_bar_height dimension. */
    private fun systemStatusBarHeight(): Int {
        // getIdentifier returns 0 when no such resource exists, which the next line maps to a
        // height of 0.
        val id = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) Resources.getSystem().getDimensionPixelSize(id) else 0
    }
}
