/*
 * Animates through a list with two TextViews that swap roles. Each tick of a Runnable that posts
 * itself again sets the next string on the hidden line, slides both lines up by the view's height,
 * then swaps the two references. running gates the loop: startScroll and stopScroll set it, and
 * the view's attach and detach callbacks resume or pause it. setDataSource resets the index and
 * the visible line but leaves the timer alone.
 */
package com.dn.common.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * One line of text that rolls upward through a list of strings: every sleep time the shown line
 * slides out at the top while the next one slides in from below, and after the last string it
 * starts over with the first.
 *
 * Nothing moves until [startScroll]; [stopScroll] halts it (callers pair them with onResume and
 * onPause). A list of fewer than two strings just shows its first string. The text is 12sp,
 * black, single-line and ellipsised; the vst_* XML attributes are not read.
 */
class VerticalScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var sleepTime = SLEEP_TIME
    private var animDuration = ANIM_DURATION
    private var dataSource: List<String> = emptyList()
    /**
     * Position in dataSource of the string on currentText.
     */
    private var index = 0
    private var running = false

    /** The line on show; [nextText] waits below it for the next string. */
    private var currentText = line()
    private var nextText = line()

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            scrollToNext()
            // Reposts after the slide has started, so slides begin sleepTime apart. If sleepTime
            // is shorter than animDuration, the next slide cancels and resets the line that is
            // still moving.
            postDelayed(this, sleepTime)
        }
    }

    init {
        // Both lines sit centred on top of each other; the view clips whichever is sliding out.
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL)
        addView(currentText, params)
        // A copy of the params, because one LayoutParams object is not shared between two
        // children.
        addView(nextText, LayoutParams(params))
        // Hidden until the first slide, so only one line shows at rest.
        nextText.visibility = INVISIBLE
    }

    /** Time each string stays on show before the next slides in, in milliseconds. */
    fun setSleepTime(sleepTime: Long) {
        // Read when the next tick is posted, so a new value applies from the tick after the one
        // already queued.
        this.sleepTime = sleepTime
    }

    /** Length of one slide, in milliseconds. */
    fun setAnimDuration(animDuration: Long) {
        this.animDuration = animDuration
    }

    /** Shows the first string at once; the list is read as it is at each slide. */
    fun setDataSource(dataSource: List<String>) {
        this.dataSource = dataSource
        index = 0
        // Cancelling both slides and zeroing currentText puts the line that was sliding in fully
        // in place, even mid-slide.
        currentText.animate().cancel()
        nextText.animate().cancel()
        currentText.translationY = 0f
        // An empty list shows an empty line.
        currentText.text = dataSource.firstOrNull() ?: ""
        nextText.visibility = INVISIBLE
    }

    fun startScroll() {
        // Removing first keeps a single tick queued even if startScroll is called twice.
        removeCallbacks(tick)
        running = true
        // The first slide comes after a full sleepTime, not at once.
        postDelayed(tick, sleepTime)
    }

    fun stopScroll() {
        running = false
        removeCallbacks(tick)
    }

    override fun onDetachedFromWindow() {
        // The pending slide would otherwise keep the view alive after its screen is gone.
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // running survives detach, so a view taken off screen and put back resumes rolling after a
        // full wait.
        if (running) startScroll()
    }

    private fun scrollToNext() {
        val list = dataSource
        // With fewer than two strings nothing slides and index stays as it is.
        if (list.size < 2) return
        // Wraps around: with 3 strings, index goes 0, 1, 2, 0.
        index = (index + 1) % list.size
        // Slides by the view's own height, so each line enters and leaves exactly the visible
        // area; before layout the height is 0 and the lines swap without moving.
        val distance = height.toFloat()
        val outgoing = currentText
        val incoming = nextText
        // incoming is the line that the last slide left above, or the hidden one; it is moved
        // below before it slides up.
        incoming.text = list[index]
        incoming.translationY = distance
        incoming.visibility = VISIBLE
        // Cancels a slide still running and snaps the line back to 0, so the outgoing line always
        // starts from the middle.
        outgoing.animate().cancel()
        outgoing.translationY = 0f
        outgoing.animate().translationY(-distance).setDuration(animDuration).start()
        incoming.animate().translationY(0f).setDuration(animDuration).start()
        // Swapping the references makes the next slide reuse the line that just left.
        currentText = incoming
        nextText = outgoing
    }

    private fun line() = TextView(context).apply {
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
    }

    private companion object {
        const val SLEEP_TIME = 3000L
        const val ANIM_DURATION = 1000L
    }
}
