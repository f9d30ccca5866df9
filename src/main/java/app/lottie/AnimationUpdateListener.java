/*
 * Animator update listener that holds a controller and a Lottie view. On each frame it only checks
 * that both held references are non-null and changes nothing else, so its only visible effect is
 * that check.
 */
package app.lottie;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LottieAnimationController owner;
    public final LottieAnimationView animationView;

    public AnimationUpdateListener(LottieAnimationController owner, LottieAnimationView animationView) {
        this.owner = owner;
        this.animationView = animationView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LottieAnimationController $this = owner;
        LottieAnimationView $this_apply = animationView;
        Intrinsics.checkNotNullParameter($this, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
    }
}
