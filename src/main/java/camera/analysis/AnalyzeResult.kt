/*
 * Pairs an analysed frame's bitmap with its nullable, typed analysis result.
 */
package camera.analysis

import android.graphics.Bitmap

data class AnalyzeResult<T>(
    var bitmap: Bitmap,
    var result: T?
)
