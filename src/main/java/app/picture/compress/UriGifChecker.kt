/*
 * Works as a compressor predicate that accepts any non-null Uri whose extension does not end in
 * gif. It finds the extension from the content resolver's display name. If that is blank, it uses
 * the text of the Uri itself. Permission is checked or granted around the first lookup. If that
 * lookup throws, it is tried once more, and if that also fails the Uri string is used.
 */
package app.picture.compress

import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import app.image.compress.UriPredicate
import app.core.ModularBase
import app.uri.UriPermissions
import java.util.Locale

class UriGifChecker : UriPredicate {

    override fun accepts(sourceUri: Uri?): Boolean {
        if (sourceUri == null) return false
        // For example, a display name "Cat.GIF" gives "gif", so the Uri is rejected.
        return !resolveExtension(sourceUri).endsWith("gif")
    }

    private fun resolveExtension(uri: Uri): String {
        var extension: String? = null
        var permissionGranted = false
        try {
            permissionGranted = UriPermissions.checkOrGrantPermission(uri)
            extension = resolveOwnExtension(uri)
        } catch (throwable: Throwable) {
            UriPermissions.fileLog.debug("giveUriPermission Error ${throwable.message}")
        } finally {
            // Runs both when the check returns false and when it throws before setting the flag; a
            // failed revoke is only logged.
            if (!permissionGranted) {
                UriPermissions.runCatching {
                    revokePermission(uri)
                }.onFailure {
                    UriPermissions.fileLog.error("revokeUriPermission Error ${it.message}")
                }
            }
        }
        // after a failed attempt the lookup is done once more, outside the permission handling
        return extension ?: runCatching { resolveOwnExtension(uri) }.getOrElse { extensionOf(uri.toString()) }
    }

    private fun resolveOwnExtension(uri: Uri): String {
        return ModularBase.app.contentResolver.query(uri, null, null, null, null)
            ?.use { cursor -> displayName(cursor)?.let { extensionOf(it) }.orEmpty() }
            .orEmpty()
            .ifBlank { extensionOf(uri.toString()) }
    }

    private fun displayName(cursor: Cursor): String? {
        if (!cursor.moveToFirst()) {
            return null
        }
        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // If the cursor has no display name column, column 0 of the first row is read.
        val name: String? = cursor.getString(if (index >= 0) index else 0)
        return name
    }

    private fun extensionOf(pathOrName: String): String {
        if (pathOrName.isBlank()) {
            return ""
        }
        // Splitting at the first dot turns "my.photo.png" into "photo.png", which still ends with
        // the real extension.
        val dot = pathOrName.indexOf('.')
        return if (dot == -1) "" else pathOrName.substring(dot + 1).lowercase(Locale.getDefault())
    }
}
