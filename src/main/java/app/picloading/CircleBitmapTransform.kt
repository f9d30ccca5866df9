/*
 * Swaps one Lottie image asset for a circular crop of the user's photo and leaves every other
 * asset unchanged. The photo is decoded from a Uri at about screen-width size and scaled to cover
 * a square the size of the asset bitmap. It is then centred and painted through a shader into a
 * circle over a black disc.
 */
package app.picloading

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import app.common.ScreenUtils
import camera.core.bitmap.BitmapDecoder
import kotlin.math.max

/** 加载动画封面转圆 */
class CircleBitmapTransform constructor(
    private val host: PicLoadingFragment,
    private val imageUri: Uri,
) : (String, Bitmap?) -> Bitmap? {
    /**
     * Only the asset named image_3 is replaced. For any other name, or when decoding returns null,
     * the incoming bitmap is returned unchanged.
     */
    override fun invoke(resName: String, bitmap: Bitmap?): Bitmap? {
        var result = bitmap
        if (resName == "image_3") {
            val w = bitmap?.width ?: 0
            bitmap?.height
            val screenWidth = ScreenUtils.getScreenWidth()

            val source = BitmapDecoder.decode(
                host.requireContext(),
                imageUri,
                screenWidth,
                screenWidth,
                true
            )
            if (source != null) {
                // 按较大的比例缩放，使图片铺满圆形区域
                val scale = max(w.toFloat() / source.width, w.toFloat() / source.height)
                val srcOffsetX = source.width * scale / 2
                val srcOffsetY = source.height * scale / 2

                // 平移使缩放后的图片中心对齐圆心
                val xSrcOff = srcOffsetX - w / 2
                // Continuing the example, the offsets are 200−100 = 100 and 100−100 = 0, so the
                // scaled centre (200, 100) lands on the circle centre (100, 100). Note that w / 2
                // here is integer division.
                val ySrcOff = srcOffsetY - w / 2
                val transformMatrix: Matrix = Matrix().apply {
                    setScale(scale, scale)
                    postTranslate(-xSrcOff, -ySrcOff)
                }
                // w comes from the asset bitmap and must be positive, because createBitmap rejects
                // a zero size.
                val roundBitmap = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888)
                result = roundBitmap
                val canvas = Canvas(roundBitmap)
                val paint = Paint()
                paint.style = Paint.Style.STROKE
                paint.color = Color.TRANSPARENT
                val radius = w / 2f
                canvas.drawCircle(radius, radius, radius, paint)
                paint.style = Paint.Style.FILL
                paint.color = Color.BLACK
                canvas.drawCircle(radius, radius, radius, paint)
                // Shader 设置图片填充
                val shader = BitmapShader(
                    source,
                    Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP
                )
                shader.setLocalMatrix(transformMatrix)
                paint.style = Paint.Style.FILL
                paint.shader = shader
                canvas.drawCircle(radius, radius, radius, paint)
                // The source is recycled only after the last draw that reads it through the
                // shader.
                source.recycle()
            }
        }
        return result
    }
}
