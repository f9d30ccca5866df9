/*
 * Extends this package's report-parameter StorageUtil object with two picture-saving helpers: one
 * builds a timestamped path in shared Pictures, the other publishes a finished picture to the
 * gallery.
 */
package app.util

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Where a picture saved before Android 10 goes: <shared Pictures>/<dir>/<yyyy-MM-dd_HH:mm:ss>.jpg,
 * the same folder and name the MediaStore save uses from Android 10 on.
 */
fun StorageUtil.getImageSavePath(context: Context, dir: String): String {
    val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    // Formatted with the device's default locale; the folder under Pictures is not created here.
    val name = String.format("%s.jpg", SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(Date()))
    return File(File(pictures, dir), name).absolutePath
}

/**
 * Makes a saved picture visible to the gallery: a MediaStore entry inserted as pending is
 * published, a plain file is handed to the media scanner.
 */
fun StorageUtil.onImageSaved(context: Context, uri: Uri) {
    if (uri.scheme == "file") {
        // The file is scanned as JPEG whatever its content, and no completion callback is passed.
        MediaScannerConnection.scanFile(context, arrayOf(uri.path), arrayOf("image/jpeg"), null)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply { put(MediaStore.Images.ImageColumns.IS_PENDING, 0) }
        // A content Uri below Android 10 gets no update at all.
        context.contentResolver.update(uri, values, null, null)
    }
}
