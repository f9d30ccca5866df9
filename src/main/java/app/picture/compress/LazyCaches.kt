package app.picture.compress

import app.helper.AdInfoHelper
import com.airbnb.lottie.LottieAnimationView
import g.f.i_2

val LAZY_LRU_CACHE by lazy { i_2<String, GlobalAdInfoBean>(10) }

val LAZY_LOTTIE_VIEW by lazy {
    // Built with the application context, so it keeps no activity alive.
    LottieAnimationView(AdInfoHelper.getApplication().applicationContext)
}
