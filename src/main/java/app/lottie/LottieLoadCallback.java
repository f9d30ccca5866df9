package app.lottie;

import com.airbnb.lottie.LottieAnimationView;

import e.b.a.LottieComposition;
import e.b.a.q_2;

import l.Pair;
import l.w.c.Intrinsics;

public final class LottieLoadCallback implements q_2 {

    public final LottieAnimationController owner;
    public final LottieAnimationView animationView;

    public LottieLoadCallback(LottieAnimationView animationView, LottieAnimationController owner) {
        this.animationView = animationView;
        this.owner = owner;
    }

    /**
     * Runs once the composition has loaded. The two pair values are unboxed as ints in order and
     * passed, with the composition, to the view.
     */
    @Override
    public final void a(LottieComposition composition) {
        LottieAnimationView $animationView = animationView;
        LottieAnimationController $this = owner;
        Intrinsics.e($animationView, "$animationView");
        Intrinsics.e($this, "this$0");
        // y_2 is cleared before the new composition is applied.
        $animationView.y_2.clear();
        $this.getLogger().printer.log("", "load anim SUCCESS!", null);
        Intrinsics.d(composition, "c");
        Pair pair = $this.computePlayRange(composition, null);
        $this.updateComposition(((Number) pair.h).intValue(), ((Number) pair.i).intValue(), composition, $animationView);
    }
}
