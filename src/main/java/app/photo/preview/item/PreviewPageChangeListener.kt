/*
 * On each ViewPager2 page selection, maps the pager position to a real item and reports it through
 * selectCallback. It then picks a Lottie raw resource by the item's fileTags. A cached composition
 * is applied at once; otherwise the shared LazyCaches view loads it with a LottieResultCallback
 * wrapping the block.
 */
package app.photo.preview.item

import androidx.viewpager2.widget.ViewPager2
import com.dn.picture.ui.photo.widget.PhotoPreviewView
import app.R
import app.picture.compress.LazyCaches
import app.picture.compress.LottieResultCallback
import lottie.LottieAnimations

class PreviewPageChangeListener(val previewView: PhotoPreviewView) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        var selectedVo = previewView.imageAdapter.data
            .get(previewView.toRealPosition(position))
        previewView.selectCallback?.invoke(selectedVo)

        // Tags without an entry fall back to the aging animation.
        val rawRes = LottieAnimations.animations[selectedVo.fileTags] ?: R.raw.lottie_aging
        val block = CompositionReadyCallback(previewView)
        val cached = LazyCaches.compositionCache.get(rawRes)
        if (cached != null) {
            block(cached)
        } else {
            // not cached yet: load it through the shared view and hand the result to block
            val lottieView = LazyCaches.lottieView
            // Clearing earlier listeners stops a previous page's pending load from also firing on
            // this view.
            lottieView.removeAllLottieOnCompositionLoadedListener()
            lottieView.setAnimation(rawRes)
            lottieView.addLottieOnCompositionLoadedListener(LottieResultCallback(lottieView, rawRes, block))
        }
        // The raw pager position is stored here, not the real index.
        previewView.imageAdapter.currentIndex = position
    }
}
