package app.loading.gesture

/**
 * Told of a horizontal swipe that a [SwipeDetector] recognised.
 */
interface SwipeListener {
    fun onSwipeLeft()
    fun onSwipeRight()
}
