// Plain stand-in for the camera's GL render pipeline, which the code does not hold: where the
// camera's photos are saved (only the member the renderer calls).

package app.storage

import android.content.Context
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StorageUtil {

    /** A new photo's path: the app's Pictures folder (its files folder without one), camera/IMG_<time>.jpg. */
    fun photoPath(context: Context): String {
        val root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"
        return File(File(root, "camera"), name).absolutePath
    }
}
