/*
 * Shrinks pages in a ViewPager2 by their offset from centre and fades a cover view, pivoting each
 * page at its bottom centre.
 */
package app.photo.preview

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.R
import kotlin.math.abs

class ScaleAlphaPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        var scale = 1f
        // This is the offset from centre, from 0 to 1, and any page beyond ±1 counts as 1. For
        // example, position -0.4 gives a scale of 0.95 and a cover alpha of 0.6.
        val alpha = if (position < -1 || position > 1) 1f else abs(position)
        scale -= 0.125f * alpha

        page.scaleX = scale
        page.scaleY = scale
        page.pivotX = page.width / 2f
        page.pivotY = page.height.toFloat()
        val coverView: View? = page.findViewById(R.id.cover)
        if (coverView != null) {
            coverView.alpha = 1f - alpha
        }
    }
}
