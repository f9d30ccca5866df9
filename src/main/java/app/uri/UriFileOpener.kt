/*
 * Opens a file descriptor for a Uri only after two existence checks succeed. openFile rejects a
 * null Uri. checkOrGetFileExist then requires both a query that yields at least one row and a
 * successful openInputStream call. Each probe closes what it opened and logs its failures rather
 * than throwing them.
 */
package app.uri

import android.database.Cursor
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import e.v.g.app.AppContext.app
import java.io.InputStream

object UriFileOpener {

    fun openFile(
        uri: Uri?,
        mode: String = "r",
        signal: CancellationSignal? = null
    ): ParcelFileDescriptor? {
        val checkMedia = (uri != null)
        if (!checkMedia) return null

        val allowOpenFile = uri?.let { checkOrGetFileExist(it) } ?: false
        if (!allowOpenFile) return null

        // Reached only when both checks passed, and mode defaults to read-only "r".
        return app.contentResolver.openFileDescriptor(uri!!, mode, null)
    }

    private fun checkOrGetFileExist(uri: Uri): Boolean {
        var checkFileExist = false
        val contentResolver = app.contentResolver
        var cursor: Cursor? = null
        try {
            cursor = contentResolver.query(uri, null, null, null, null)
            // An empty cursor counts as missing, not just a null one.
            checkFileExist = cursor != null && cursor.moveToFirst()
        } catch (e: Throwable) {
            UriPermissions.fileLog.debug("1.Check Uri Error: ${e.message}")
        } finally {
            try {
                cursor?.close()
            } catch (ignore: Throwable) {
            }
        }

        // Check again whether the file really exists（NOTE: 双保险）
        var checkFileReallyExists = false
        var iStream: InputStream? = null
        try {
            iStream = contentResolver.openInputStream(uri)
            checkFileReallyExists = true
        } catch (e: Throwable) {
            UriPermissions.fileLog.debug("2. Check File Exist Error: ${e.message}")
        }
        try {
            iStream?.close()
        } catch (ignore: Throwable) {
        }

        // Both probes must pass, so a Uri that the provider lists but cannot open as a stream is
        // refused.
        return checkFileExist && checkFileReallyExists
    }

}
