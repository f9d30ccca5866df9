package app.loading.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Turns a mostly horizontal fling into a left or right swipe for [listener].
 */
class SwipeDetector : GestureDetector.SimpleOnGestureListener() {

    var listener: SwipeListener? = null

    // A gesture starts with the down event, so it is always taken.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val dx = e2.x - (e1?.x ?: return false)
        if (abs(dx) < MIN_DISTANCE || abs(dx) < abs(e2.y - e1.y)) return false
        if (dx < 0) listener?.onSwipeLeft() else listener?.onSwipeRight()
        return true
    }

    companion object {
        const val MIN_DISTANCE = 100
    }
}
