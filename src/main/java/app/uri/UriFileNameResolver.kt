/*
 * Resolves a display file name for a Uri, with the lookup wrapped in a temporary read-permission
 * grant. getFileName asks UriPermissions whether the app already holds read access and grants it
 * if not. It revokes that access afterwards only when it was not already held. nameOf picks its
 * source by MIME type: a typed Uri is queried for its display-name column, and an untyped one
 * falls back to the last path segment.
 */
package app.uri

import android.net.Uri
import android.provider.OpenableColumns
import e.v.g.app.AppContext.app

object UriFileNameResolver {

    fun getFileName(uri: Uri?): String? {
        if (uri == null) return null

        var isPermission = false

        try {
            isPermission = UriPermissions.checkOrGrantPermission(uri)
            // The finally block still runs after this return, so a grant made just above is
            // revoked before the name reaches the caller.
            return nameOf(uri)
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

        // On failure, resolve once more without the permission handling
        return nameOf(uri)
    }

    private fun nameOf(uri: Uri): String? {
        val resolver = app.contentResolver
        val type = resolver.getType(uri)
        val fileName = when {
            type == null -> {
                // Extract the last segment of the path
                val pathOrUri = PathResolver.getPath(uri)
                if (pathOrUri.isNullOrBlank()) {
                    null
                } else {
                    // For example "/storage/docs/a.txt" gives "a.txt", and a string with no slash
                    // is returned whole.
                    var index: Int = pathOrUri.lastIndexOf('/')
                    if (index != -1) {
                        pathOrUri.substring(index + 1)
                    } else {
                        pathOrUri
                    }
                }
            }
            else -> {
                val cursor = resolver.query(uri, null, null, null, null)
                cursor?.use { currentCursor ->
                    val index: Int =
                        currentCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (currentCursor.moveToFirst())
                        currentCursor.getString(index)
                    else
                        null
                }
            }
        }
        UriPermissions.fileLog.warn("getFileNameFromUri: $type $fileName")
        return fileName
    }

}
