/*
 * Applies a loaded Lottie composition to the preview view's lottieView and starts playback.
 * PreviewPageChangeListener uses it as its callback.
 */
package app.photo.preview.item

import com.airbnb.lottie.LottieComposition
import com.dn.picture.ui.photo.widget.PhotoPreviewView

class CompositionReadyCallback(val previewView: PhotoPreviewView) : (LottieComposition) -> Unit {

    override fun invoke(result: LottieComposition) {
        previewView.binding.lottieView.setComposition(result)
        previewView.binding.lottieView.playAnimation()
    }

}
