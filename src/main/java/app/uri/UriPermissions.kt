/*
 * Handles read permission for Uris and holds a shared tagged logger and a guarded activity
 * launcher. The resolvers call checkOrGrantPermission and revokePermission as a pair, and a false
 * result tells the caller to revoke afterwards.
 */
package app.uri

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import androidx.fragment.app.Fragment
import e.v.g.app.AppContext.app
import app.log2.LogManager

object UriPermissions {

    /**
     * Created on first use and shared by all three resolvers in this package for their debug and
     * warning output.
     */
    val fileLog: LogManager.TaggedLogger by lazy { LogManager.getTaggedLogger("file:global:") }

    fun checkOrGrantPermission(uri: Uri): Boolean {
        val pid = Process.myPid()
        val uid = Process.myUid()
        val permission = app.checkUriPermission(uri, pid, uid, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        var isPermission = false
        when (permission) {
            PackageManager.PERMISSION_DENIED -> {
                app.grantUriPermission(app.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            PackageManager.PERMISSION_GRANTED -> isPermission = true
        }
        // Returns false even after granting, so callers revoke only grants made here and leave
        // existing access in place.
        return isPermission
    }

    fun revokePermission(uri: Uri) {
        app.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /**
     * Takes Any so one call serves activities, fragments and plain contexts. Launches are skipped
     * when the activity is finishing or destroyed, and nothing happens for any other type.
     */
    fun startActivity(context: Any, intent: Intent) {
        if (context is Activity) {
            if (!context.isFinishing && !context.isDestroyed) {
                context.startActivity(intent)
            }
        } else if (context is Fragment) {
            val activity = context.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                context.startActivity(intent)
            }
        } else if (context is Context) {
            context.startActivity(intent)
        }
    }

}
