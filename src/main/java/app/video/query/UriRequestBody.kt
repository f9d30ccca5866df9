/*
 * Streams a content Uri as an OkHttp request body, opening it through the app's content resolver
 * on each write and reporting its length from UriFileSizeResolver.
 */
package app.video.query

import android.net.Uri
import e.v.g.app.AppContext
import app.uri.UriFileSizeResolver
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Source
import okio.source

class UriRequestBody(private val contentType: MediaType, private val uri: Uri) : RequestBody() {

    override fun writeTo(sink: BufferedSink) {
        val context = AppContext.app.applicationContext

        // A null stream makes writeTo return without writing any bytes.
        val inputStream = context.contentResolver.openInputStream(uri) ?: return
        // use closes both the stream and the okio source even if writeAll throws.
        inputStream.use { input ->
            val source: Source = input.source()
            source.use { source ->
                sink.writeAll(source)
            }
        }
    }

    override fun contentLength(): Long {
        val fileSize = UriFileSizeResolver.getFileSize(uri)
        return fileSize
    }

    override fun contentType(): MediaType? {
        return contentType
    }

}
