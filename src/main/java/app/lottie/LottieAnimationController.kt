/*
 * Sets up and starts a Lottie composition on a view. updateComposition routes every image asset
 * through bitmapProvider and pushes the result into the view. It then sets the frame window,
 * attaches an update listener and the shared animatorListener, and plays. computePlayRange yields
 * the composition's own start and end frames.
 */
package app.lottie

import android.graphics.Bitmap
import app.log2.LogManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import kotlin.math.abs
import kotlin.math.roundToInt

class LottieAnimationController(private val animationView: LottieAnimationView) {

    val logger by lazy { LogManager.getTaggedLogger("LottieFlow") }

    /**
     * Receives each asset key and its current bitmap and returns the bitmap to show. The default
     * returns the bitmap unchanged.
     */
    var bitmapProvider: (String, Bitmap?) -> Bitmap? = { _: String, bitmap: Bitmap? -> bitmap }

    private var isPlaying = false

    private var playCount = 0


    fun computePlayRange(comp: LottieComposition, range: IntRange?): Pair<Int, Int> {
        logger.info("comp.playRange = [${comp.startFrame} - ${comp.endFrame}]")
        // Frames round to the nearest whole number, so 0.4 becomes 0 and 59.6 becomes 60.
        val start = comp.startFrame.roundToInt()
        val end = comp.endFrame.roundToInt()
        val original = abs(start)
        return start to end
    }

    fun updateComposition(
        start: Int,
        end: Int,
        comp: LottieComposition,
        animationView: LottieAnimationView,
    ) {

        comp.images.forEach { image ->
            logger.info("updateBitmap filed, key = [${image.key}]")
            val bitmapData = bitmapProvider(image.key, image.value.bitmap)
            // A failing asset is logged and skipped, so the remaining assets and playback still go
            // ahead.
            runCatching {
                animationView.updateBitmap(image.key, bitmapData)
            }.onFailure {
                it.printStackTrace()
                logger.info("updateBitmap filed, key = [${image.key}]")
            }
        }
        logger.info("set lottie anim range = [$start - $end]")

        animationView.setMinAndMaxFrame(start, end)

        // Each call adds another update listener and another registration of animatorListener, and
        // nothing here removes them.
        val listener = AnimationUpdateListener(this, animationView)

        animationView.addAnimatorUpdateListener(listener)

        animationView.addAnimatorListener(animatorListener)

        animationView.playAnimation()
    }

    private val animatorListener = AnimatorCallbackListener(onStart = {
    }, onRepeat = {
    }, onEnd = {
    }, onCancel = {
    })

}
