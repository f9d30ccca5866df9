package app.picture.compress

import androidx.collection.LruCache
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import e.v.g.app.AppContext

object LazyCaches {

    /** Loaded Lottie compositions by their raw resource id. */
    val compositionCache by lazy { LruCache<Int, LottieComposition>(10) }

    val lottieView by lazy {
        // Built with the application context, so it keeps no activity alive.
        LottieAnimationView(AppContext.app.applicationContext)
    }
}
