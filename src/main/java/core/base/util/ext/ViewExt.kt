/*
 * Tints a mutated copy of a shape drawable and uses it as the view's background.
 */
package core.base.util.ext

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Sets a shape drawable as the background, tinted with the given colour.
 */
fun View.setShapeBackground(@DrawableRes shape: Int, color: Int) {
    // mutate gives this view its own drawable state, so the tint does not reach other users of the
    // same resource; a null drawable clears the background.
    background = ContextCompat.getDrawable(context, shape)?.mutate()?.also {
        it.setTintList(ColorStateList.valueOf(color))
    }
}
