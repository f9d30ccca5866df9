/*
 * Resolves a Uri to a path without opening the file: for a content Uri only the first row's first
 * column is read, use closes the cursor, and runCatching turns any thrown exception into null.
 */
package app.uri

import android.net.Uri
import android.provider.MediaStore
import e.v.g.app.AppContext.app

object PathResolver {

    /**
     * The file path behind a file: Uri, or the data column that a content provider gives; null
     * when there is none.
     */
    fun getPath(uri: Uri): String? = when (uri.scheme) {
        null, "file" -> uri.path
        else -> runCatching {
            app.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull()
    }
}
