/*
 * Adapts Animator.AnimatorListener to four optional lambdas, passing each animation event to its
 * matching lambda. An event whose lambda is null is ignored. The class is open, so subclasses can
 * override single events.
 */
package app.lottie

import android.animation.Animator

open class AnimatorCallbackListener(
    val onStart: ((Animator) -> Unit)? = null,
    val onRepeat: ((Animator) -> Unit)? = null,
    val onEnd: ((Animator) -> Unit)? = null,
    val onCancel: ((Animator) -> Unit)? = null
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        onRepeat?.invoke(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        onCancel?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        onStart?.invoke(animation)
    }
}
