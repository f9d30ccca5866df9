// Plain stand-in for the camera's GL render pipeline, which the code does not hold: where the
// camera's photos are saved (only the member the renderer calls), plus the folder and delay helpers
// the photo pipeline calls.

package app.storage

import android.content.Context
import android.os.Environment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StorageUtil {

    /** A new photo's path: the app's Pictures folder (its files folder without one), camera/IMG_<time>.jpg. */
    fun photoPath(context: Context): String {
        // getExternalFilesDir gives null when shared storage is not available, so the path falls
        // back to internal storage.
        val root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        // Milliseconds in the name keep two captures made within one second apart; Locale.US keeps
        // the digits ASCII whatever the device language.
        val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"
        // Only builds the path; the camera folder is not created here.
        return File(File(root, "camera"), name).absolutePath
    }

    /** A folder of the given name in the app's external files folder (its files folder without one), created when missing. */
    fun getDirectoryPath(context: Context, name: String): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, name)
        dir.mkdirs()
        return dir.absolutePath
    }

    /** Waits timeMillis in the caller's coroutine, then runs block on the given scope's context. */
    suspend fun runWithTimeout(scope: CoroutineScope, timeMillis: Long, block: CoroutineScope.() -> Unit) {
        delay(timeMillis)
        // block is called right here, in the caller's coroutine and thread, with scope only as its
        // receiver; if the coroutine is cancelled during the delay, block never runs.
        scope.block()
    }
}
