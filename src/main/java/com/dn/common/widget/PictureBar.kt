/*
 * Builds the title bar in code: a horizontal row with a fixed-size icon, a weighted title and
 * another fixed-size icon, inside the FrameLayout. The setters change the title text and the
 * return icon's image and click action. The right icon is reached only through binding.ivFunc. dp
 * converts sizes with the display density, rounding to the nearest pixel.
 */
package com.dn.common.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The screens' title bar: a return icon on the left, the title in the middle and a function icon
 * on the right, in one 44dp row. The views are built in code; [binding] hands out the ones that
 * screens change directly.
 *
 * The return icon starts as ic_arrow_left and does nothing until a back listener is set. The
 * function icon starts INVISIBLE, so it keeps its width and the title stays centred.
 */
class PictureBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The bar's own views that screens reach into: [rootLayout] is the row holding all three
     * (hiding it keeps the bar's space), [ivFunc] the function icon on the right.
     */
    class Binding internal constructor(
        @JvmField val rootLayout: LinearLayout,
        @JvmField val ivFunc: ImageView
    )

    /**
     * Both views are built in property initializers, before init runs, so init can place them in
     * the row.
     */
    private val returnIcon = icon()
    private val titleText = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(TITLE_COLOR)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        typeface = Typeface.DEFAULT_BOLD
        /**
         * One line, ellipsised at the end, within the width that the row's weight gives it.
         */
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    val binding: Binding

    init {
        val funcIcon = icon().apply { visibility = View.INVISIBLE }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            minimumHeight = dp(44)
            // The icons sit in equal 44dp boxes on both sides, which keeps the weighted title
            // centred in the row.
            addView(returnIcon, LinearLayout.LayoutParams(dp(44), dp(44)))
            // Width 0 with weight 1 gives the title all the space the two icons leave.
            addView(titleText, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(funcIcon, LinearLayout.LayoutParams(dp(44), dp(44)))
        }
        // The row fills the frame, and its CENTER_VERTICAL gravity centres its content in a bar
        // taller than 44dp.
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Built from the same instances placed in the row, so binding always points at the views
        // on screen.
        binding = Binding(row, funcIcon)
        // A drawable that is not packaged only logs a warning in ImageView and shows nothing.
        returnIcon.setImageResource(app.res.ids.DrawableRes.ic_arrow_left)
    }

    fun setTitle(title: CharSequence?) {
        titleText.text = title
    }

    fun setTitleResource(@StringRes resId: Int) {
        titleText.setText(resId)
    }

    /** Replaces the return icon. */
    fun setIconResource(@DrawableRes resId: Int) {
        returnIcon.setImageResource(resId)
    }

    /** Same as [setIconResource]: the left icon is the return icon. */
    fun setLeftIcon(@DrawableRes resId: Int) {
        setIconResource(resId)
    }

    /** Runs [action] on a tap of the return icon, replacing any earlier action. */
    fun setOnBackClickListener(action: () -> Unit) {
        returnIcon.setOnClickListener { action() }
    }

    /** Same as [setOnBackClickListener]. */
    fun setOnLeftClick(action: () -> Unit) {
        setOnBackClickListener(action)
    }

    private fun icon() = ImageView(context).apply {
        // CENTER_INSIDE with 12dp padding leaves a 20dp area inside each 44dp box: larger
        // drawables shrink to fit, smaller ones keep their size.
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        val padding = dp(12)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 12dp at density 2.625 is 31.5,
     * which becomes 32px.
     */
    private fun dp(value: Int): Int =
        (value * resources.displayMetrics.density + 0.5f).toInt()

    private companion object {
        /** The app's primary text colour (color_text_primary). */
        const val TITLE_COLOR = 0xFF1F1F24.toInt()
    }
}
