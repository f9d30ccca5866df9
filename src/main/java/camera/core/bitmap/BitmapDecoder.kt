/*
 * Decodes in two passes. The first reads only the bounds, and the second decodes with a
 * power-of-two inSampleSize chosen from them. Any exception along the way yields null.
 */
package camera.core.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/**
 * Decodes a picture from a uri at a bounded size.
 */
object BitmapDecoder {

    /**
     * The picture of [uri], sampled down by powers of two until it fits [reqWidth] x [reqHeight]
     * ([fit] true) or until it is no larger than needed to cover them ([fit] false); null when it
     * can't be read.
     */
    fun decode(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int, fit: Boolean): Bitmap? = try {
        // inJustDecodeBounds fills outWidth and outHeight without decoding any pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Unreadable bounds leave the sizes at zero or below, so the picture is decoded at sample
        // 1.
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            // For 4000x3000 into 1000x1000, fit doubles to 4 (1000x750 fits), while cover stops at
            // 2, because 3000/4 = 750 would no longer cover 1000.
            while (if (fit) bounds.outWidth / sample > reqWidth || bounds.outHeight / sample > reqHeight
                else bounds.outWidth / (sample * 2) >= reqWidth && bounds.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2
            }
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        // A second stream is needed because the bounds pass consumed the first. A null stream
        // gives null.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        null
    }
}
