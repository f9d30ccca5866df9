/*
 * Reports a Uri's size in bytes and returns 0 whenever it cannot be determined. getFileSize wraps
 * sizeOf in the same check, grant and revoke sequence as the name lookup. If that attempt threw,
 * it calls sizeOf again outside the sequence. sizeOf reads the provider's size column for content
 * Uris and on API 29 and above, and measures the file on disk for file Uris on older releases.
 */
package app.uri

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import e.v.g.app.AppContext.app
import java.io.File

object UriFileSizeResolver {

    fun getFileSize(uri: Uri?): Long {
        if (uri == null) return 0

        var isPermission = false
        // Stays null only when the try block threw before sizeOf returned, and that triggers the
        // retry below.
        var countSize: Long? = null

        try {
            isPermission = UriPermissions.checkOrGrantPermission(uri)
            countSize = sizeOf(uri)
        } catch (e: Throwable) {
            UriPermissions.fileLog.debug("giveUriPermission Error ${e.message}")
        } finally {
            if (!isPermission) {
                try {
                    UriPermissions.revokePermission(uri)
                } catch (e: Throwable) {
                    UriPermissions.fileLog.debug("revokeUriPermission Error ${e.message}")
                }
            }
        }

        // On failure, query once more without the permission handling
        return countSize ?: sizeOf(uri)
    }

    private fun sizeOf(uri: Uri): Long {
        val scheme = uri.scheme
        val cursor: Cursor? = app.contentResolver.query(uri, null, null, null, null)
        if (Build.VERSION.SDK_INT >= 29 || "content".equals(scheme, true)) {
            if (cursor == null) return 0
            return cursor.use { c ->
                val columnIndex = c.getColumnIndex(OpenableColumns.SIZE)
                // A missing row or a null size value both give 0 rather than an error.
                if (c.moveToFirst() && !c.isNull(columnIndex)) {
                    c.getLong(columnIndex)
                } else {
                    0
                }
            }
        } else if ("file".equals(scheme, true)) {
            val path = PathResolver.getPath(uri)
            if (path != null) {
                return File(path).length()
            }
        }
        return 0
    }

}
