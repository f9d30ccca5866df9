package app.picture.compress;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.functions.Function1;

/**
 * Handles a finished Lottie load. It detaches the composition-loaded listeners from the view,
 * stores the composition in the shared cache under the int key, then passes it to the block.
 */
public final class LottieResultCallback implements com.airbnb.lottie.LottieOnCompositionLoadedListener {

    public final LottieAnimationView animationView;
    public final int cacheKey;
    public final Function1 block;

    public LottieResultCallback(LottieAnimationView lottieAnimationView, int i, Function1 function1) {
        this.animationView = lottieAnimationView;
        this.cacheKey = i;
        this.block = function1;
    }

    @Override
    public final void onCompositionLoaded(com.airbnb.lottie.LottieComposition composition) {
        LottieAnimationView animationView = this.animationView;
        int cacheKey = this.cacheKey;
        Function1 block = this.block;
        // Clears every composition-loaded listener on the view, not only this one.
        animationView.removeAllLottieOnCompositionLoadedListener();
        // Remember the loaded composition under its key
        LazyCaches.INSTANCE.getCompositionCache().put(cacheKey, composition);
        // Runs after the put, so the block can already find the composition in the cache under
        // cacheKey.
        block.invoke(composition);
    }
}
