/*
 * Fills its bounds with one anti-aliased rounded rectangle; alpha and color filter go straight to
 * the paint, and cornerRadius is read on every draw.
 */
package app.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A rectangle of one color with rounded corners of cornerRadius pixels.
 */
class RoundedRectDrawable(color: Int) : Drawable() {
    var cornerRadius = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(RectF(bounds), cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
