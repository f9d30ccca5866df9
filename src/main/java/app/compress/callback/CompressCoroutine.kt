/*
 * Turns a fixed sample image path into a uri and starts compression from the debug activity, with
 * results going to CompressResultListener.INSTANCE.
 */
package app.compress.callback

import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import e.v.g.app.AppContext
import app.picture.compress.startCompress
import app.uri.UriPermissions
import com.dn.sharingan.DebugMainActivity
import java.io.File

suspend fun DebugMainActivity.compressCoroutine() {
    // 测试 compress 模块
    val path = "/sdcard/DCIM/Camera/IMG_20230612_160309.jpg"
    // API 24+ needs a FileProvider content uri instead of a file uri
    val uri = if (path.isBlank()) null else File(path).let { file ->
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority is the package name plus ".FileProvider" and must match a provider
            // declared for the app, or getUriForFile throws.
            val authority = AppContext.app.packageName + ".FileProvider"
            FileProvider.getUriForFile(AppContext.app, authority, file)
        } else {
            Uri.fromFile(file)
        }
    }
    UriPermissions.fileLog.info("uri = [$uri]")
    // A blank path gives a null uri, which is still logged before returning without compressing.
    if (uri == null) return
    startCompress(this, uri, CompressResultListener.INSTANCE)
}
