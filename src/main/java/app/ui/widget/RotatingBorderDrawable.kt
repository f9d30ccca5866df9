/*
 * Strokes a rectangle with rounded corners and fills the stroke with a sweep gradient that rotates
 * over time, which gives an animated border. `onBoundsChange` builds the path, shader and paint.
 * `draw` rotates the shader for the elapsed time and, while running, schedules the next frame.
 * `start` and `stop` only set or clear a start time in the lazily created state. `strokeWidth`,
 * `cornerRadius` and `colors` take effect only at the next bounds change, while `durationMs` is
 * read on every frame.
 */
package app.ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.max

class RotatingBorderDrawable(
    var strokeWidth: Float,
    var cornerRadius: Float,
    var durationMs: Long,
    val colors: IntArray
) : Drawable(), Animatable {

    private val stateLazy = lazy {
        AnimationState()
    }

    private val state get() = stateLazy.value

    inner class AnimationState : Animatable {

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        val bounds = Rect()

        var path: Path? = null

        var startTime = 0L

        /**
         * Degrees turned per millisecond of elapsed time.
         */
        var sweepAngle = 2F

        /**
         * A start time of 0 doubles as the stopped marker.
         */
        override fun isRunning(): Boolean = startTime > 0L

        override fun start() {
            startTime = SystemClock.uptimeMillis()
        }

        override fun stop() {
            startTime = 0L
        }

    }

    override fun draw(canvas: Canvas) {
        val time = System.currentTimeMillis()
        val state = this.state
        // The path is null until the first bounds change, so nothing is drawn before that.
        state.path?.also { path ->
            canvas.save()
            val deltaMs = SystemClock.uptimeMillis()
            val startTime = state.startTime
            // Elapsed time wraps every `durationMs`. A value of 0 makes this Long remainder throw
            // ArithmeticException.
            val mlSec = (deltaMs - startTime) % durationMs
            val sweepAngle = state.sweepAngle
            val angle = mlSec * sweepAngle
            state.paint.shader?.also { shader ->
                Matrix().also { m ->
                    // 获取当前着色器的变换矩阵
                    shader.getLocalMatrix(m)
                    // 应用旋转变换
                    val centerX = state.bounds.centerX()
                    val centerY = state.bounds.centerY()
                    // setRotate replaces whatever getLocalMatrix copied in, so each frame sets an
                    // absolute angle rather than adding to the last one.
                    m.setRotate(angle, centerX.toFloat(), centerY.toFloat())
                    // 设置着色器的变换矩阵
                    shader.setLocalMatrix(m)
                }
            }
            canvas.drawPath(path, state.paint)
            canvas.restore()
        }
        val timeT1 = System.currentTimeMillis()
        val dt = timeT1 - time
        // The next frame is due 16 ms after this one, minus the time spent drawing, and never less
        // than 1 ms away. A 5 ms draw schedules the next frame 11 ms ahead, and a 20 ms draw
        // schedules it 1 ms ahead.
        if (isRunning()) {
            // 延迟16毫秒执行
            scheduleSelf(invalidator, SystemClock.uptimeMillis() + max(16L - dt, 1L))
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val state = this.state
        val rect = state.bounds.apply {
            set(bounds)
            // Insets by half the stroke so the stroke stays inside the bounds. The division is
            // truncated, so a width of 5 insets by 2.
            val dv = (this@RotatingBorderDrawable.strokeWidth / 2F).toInt()
            left += dv
            top += dv
            right -= dv
            bottom -= dv
        }
        val path = Path().also {
            state.path = it
        }
        path.moveTo(rect.left.toFloat(), rect.top.toFloat())
        path.lineTo(rect.right.toFloat(), rect.top.toFloat())
        path.lineTo(rect.right.toFloat(), rect.bottom.toFloat())
        path.lineTo(rect.left.toFloat(), rect.bottom.toFloat())
        path.close()
        // Passing null positions spaces the colors evenly around the center of the inset
        // rectangle.
        val sw = SweepGradient(
            rect.centerX().toFloat(),
            rect.centerY().toFloat(),
            colors,
            null
        )
        state.paint.shader = sw
        state.paint.pathEffect = CornerPathEffect(cornerRadius)
        state.paint.style = Paint.Style.STROKE
        state.paint.strokeWidth = strokeWidth
        // One full turn per duration. For example, 2000 ms gives 0.18 degrees per ms, so at 500 ms
        // the angle is 90 degrees.
        state.sweepAngle = 360F / durationMs.toFloat()
    }

    /**
     * Removing the pending invalidator stops the redraw loop. `start` does not invalidate, so the
     * loop resumes only on the next draw.
     */
    override fun stop() {
        if (isRunning()) {
            val state = this.state
            state.stop()
        }
        unscheduleSelf(invalidator)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun isRunning(): Boolean {
        return this.state.isRunning()
    }

    override fun start() {
        if (!isRunning()) {
            val state = this.state
            state.start()
        }
    }

    /**
     * A single Runnable instance lets `unscheduleSelf` remove exactly what `draw` scheduled.
     */
    private val invalidator = Runnable {
        invalidateSelf()
    }
}
