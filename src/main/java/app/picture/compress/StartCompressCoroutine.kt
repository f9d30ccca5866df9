/*
 * Compresses a single image Uri into the app cache and reports the outcome to a ValueCallback on
 * the main thread. The IO block returns as soon as the load tasks are handed to AsyncTask, so the
 * result comes later through CompressListener and not as the return of this call.
 */
package app.picture.compress

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import app.callback2.ValueCallback
import app.image.compress.ImageCompressor
import app.image.compress.UriLoadRunnable
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import e.v.g.lifecycle.Resource
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun startCompress(context: Context, uri: Uri, callback: ValueCallback<Resource<Uri>>) {
    // A null compressed Uri becomes a Failure that carries the source uri, and any other value
    // becomes a Success.
    val cb: suspend (Uri?) -> Unit = {
        if (it == null) {
            callback.accept(Resource.Failure("compressImageUriSize failed", uri))
        } else {
            callback.accept(Resource.Success(it))
        }
    }
    withContext(Dispatchers.IO) {
        // The context must also be a LifecycleOwner or this cast throws; each result is posted to
        // the main thread on that owner's lifecycle scope.
        val callback = CompressListener { _, uri ->
            val lc = (context as LifecycleOwner).lifecycleScope
            lc.launch(Dispatchers.Main) {
                cb.invoke(uri)
            }
        }
        val builder = ImageCompressor.Builder(context).apply {
            uris.add(uri)
            quality = 100
            // The image folder under the cache directory is created before it is set as the
            // target, so output has somewhere to go.
            val dest = context.cacheDir.absolutePath + "/image/"
            File(dest).mkdirs()
            targetDir = dest
            keepName = true
            useAutoRotate = false
            // Sources whose resolved extension ends in gif are rejected by this predicate.
            predicate = UriGifChecker()
            this.callback = callback
        }
        val imageCompressor = ImageCompressor(builder)
        val uris = imageCompressor.uris
        // An empty list is reported as an error through the same callback, so the caller still
        // receives a Failure.
        if (uris == null || uris.isNullOrEmpty()) {
            imageCompressor.callback?.onError(NullPointerException("image file cannot be null"))
        } else {
            val iterator = uris.iterator()
            // All the load tasks share one counter, which starts at -1.
            val index = Ref.IntRef().apply {
                element = -1
            }
            while (iterator.hasNext()) {
                val next = iterator.next()
                AsyncTask.execute(
                    UriLoadRunnable(
                        imageCompressor, index, builder.context, next
                    )
                )
                iterator.remove()
            }
        }
    }
}
