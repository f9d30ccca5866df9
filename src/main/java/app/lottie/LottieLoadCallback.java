/*
 * Handles a finished Lottie composition load for one view. It detaches the view's load listeners
 * and logs success through the controller's logger. It then asks the controller for a play range
 * and hands that range, the composition and the view back to the controller's updateComposition.
 */
package app.lottie;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LottieLoadCallback implements LottieOnCompositionLoadedListener {

    public final LottieAnimationController owner;
    public final LottieAnimationView animationView;

    public LottieLoadCallback(LottieAnimationView animationView, LottieAnimationController owner) {
        this.animationView = animationView;
        this.owner = owner;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        LottieAnimationView $animationView = animationView;
        LottieAnimationController $this = owner;
        Intrinsics.checkNotNullParameter($animationView, "$animationView");
        Intrinsics.checkNotNullParameter($this, "this$0");
        // The composition-loaded listeners are cleared before the new composition is applied.
        $animationView.removeAllLottieOnCompositionLoadedListener();
        $this.getLogger().logger.info("", "load anim SUCCESS!", null);
        // A null composition fails here, before computePlayRange or updateComposition can see it.
        Intrinsics.checkNotNullExpressionValue(composition, "c");
        // The pair's two numbers are unboxed to ints and become the first two arguments of
        // updateComposition, in order.
        Pair pair = $this.computePlayRange(composition, null);
        $this.updateComposition(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue(), composition, $animationView);
    }
}
