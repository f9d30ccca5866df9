package app.image.compress

import android.net.Uri

/** Decides whether a source is compressed at all; a refused source is handed back unchanged. */
fun interface UriPredicate {
    fun accepts(sourceUri: Uri?): Boolean
}
