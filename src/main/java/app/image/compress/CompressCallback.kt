package app.image.compress

import android.net.Uri

/** Progress of an [ImageCompressor] run, delivered on the main thread. */
interface CompressCallback {
    fun onStart()

    fun onError(e: Throwable?)

    /** index counts the finished pictures from 1; compressUri is the written file, or the source when it was skipped. */
    fun onSuccess(index: Int, compressUri: Uri?)
}
