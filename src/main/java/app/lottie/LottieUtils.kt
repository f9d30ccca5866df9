/*
 * Plays a frame window of the composition loaded in a LottieAnimationView and reports playback
 * through Int codes sent to an Rx Consumer. computePlayRange turns a range relative to the first
 * frame into absolute frames. applyPlayRange then plays that window with a PlayRangeListener
 * attached, and terminateAnim chains the two.
 */
package app.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.animation.ValueAnimator.RESTART
import app.log2.LogManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import kotlin.math.abs

object LottieUtils {

    private val logger = LogManager.getTaggedLogger("LottieUtils")

    fun computePlayRange(composition: LottieComposition, range: IntRange?): Pair<Int, Int> {
        logger.info("comp.playRange = [${composition.startFrame} - ${composition.endFrame}]")
        // toInt truncates toward zero, so 59.9 becomes 59 and -2.5 becomes -2.
        var start = composition.startFrame.toDouble().toInt()
        var end = composition.endFrame.toDouble().toInt()
        val original = abs(start)

        // A null or empty range such as 5..2 keeps the full composition range.
        if (range != null) {
            logger.info("playRange = [$range]")
            if (!range.isEmpty()) {
                // Offsets are added to abs(start). With frames 10..100, the range 5..20 gives
                // 15..30, while 0..200 keeps the end at 100 because each bound changes only when
                // it stays inside.
                val tempStart = original + range.first
                val tempEnd = original + range.last
                if (tempStart >= start) start = tempStart
                if (tempEnd <= end) end = tempEnd
            }
        }
        return start to end
    }

    fun applyPlayRange(
        end: Int,
        callback: io.reactivex.rxjava3.functions.Consumer<Int>?,
        animationView: LottieAnimationView,
        start: Int = 0,
        repeat: Boolean = false
    ) {
        // An end frame of 0 counts as nothing to play, so the view is left untouched.
        if (end == 0) {
            callback?.accept(0)
        } else {
            logger.info("set lottie anim range = [$start - $end]")

            animationView.setMinAndMaxFrame(start, end)

            animationView.speed = 1f
            // Without repeat the window plays once; with repeat it loops until cancelled.
            animationView.repeatCount = if (repeat) ValueAnimator.INFINITE else 0
            animationView.repeatMode = RESTART

            val listener = PlayRangeListener(callback, animationView)
            animationView.addAnimatorListener(listener)

            animationView.playAnimation()
        }
    }

    /** Plays the view's loaded composition over the given range once; no composition reports 0 at once. */
    fun terminateAnim(animationView: LottieAnimationView, range: IntRange?, callback: io.reactivex.rxjava3.functions.Consumer<Int>?) {
        val composition = animationView.composition ?: return run { callback?.accept(0) }
        val (start, end) = computePlayRange(composition, range)
        applyPlayRange(end, callback, animationView, start)
    }

    /**
     * callback 的参数含义
     * [Int] 的具体取值
     *
     * 2: 重复播放
     *
     * 1: 播放开始
     *
     * 0: 播放结束
     * */
    class PlayRangeListener(
        private val callback: io.reactivex.rxjava3.functions.Consumer<Int>?,
        private val animationView: LottieAnimationView
    ) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            // Every animator listener on the view is removed, not just this one, before 0 is
            // reported.
            animationView.removeAllAnimatorListeners()
            callback?.accept(0)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationView.removeAllAnimatorListeners()
            callback?.accept(0)
        }

        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            callback?.accept(2)
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            callback?.accept(1)
        }
    }

}
