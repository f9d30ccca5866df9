/*
 * Adapts the image compressor's callback interface to one lambda that takes an index and the
 * compressed Uri, logging each outcome before passing it on.
 */
package app.picture.compress

import android.net.Uri
import app.image.compress.CompressCallback
import app.uri.UriPermissions

class CompressListener(
    private val onResult: (Int, Uri?) -> Unit,
) : CompressCallback {

    override fun onStart() = Unit

    override fun onError(e: Throwable?) {
        UriPermissions.fileLog.debug("compressImage onError ${e?.message}")
        // A failure reaches the lambda as index 0 with a null Uri.
        onResult(0, null)
    }

    override fun onSuccess(index: Int, compressUri: Uri?) {
        UriPermissions.fileLog.warn("compressImage onSuccess $compressUri")
        onResult(index, compressUri)
    }
}
