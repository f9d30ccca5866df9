package app.common

import android.content.pm.PackageManager
import app.core.ModularBase

/**
 * Lazily reads the application's PackageManager on first access, so ModularBase.app must already
 * be set by then.
 */
object PackageHolder {
    val packageManager: PackageManager by lazy {
        ModularBase.app.packageManager
    }
}
