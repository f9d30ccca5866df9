/*
 * Prepares and starts ARouter. With debugEnabled set, it turns on ARouter logging and debug mode.
 * Otherwise it compares the version string stored under "appSdk:code:ver" with cachedVersion, and
 * wipes ARouter's route-cache preferences when the two differ.
 */
package app.boot

import android.app.Application
import android.content.Context
import android.util.Log
import app.kvstore.SpKvStore
import com.alibaba.android.arouter.launcher.ARouter

object RouterBootstrap {
  var debugEnabled: Boolean = false
  var cachedVersion: String = ""

  fun init(app: Application) {
    if (debugEnabled) {
      ARouter.openLog()
      ARouter.openDebug()
    } else {
      val lastVersion = (SpKvStore.spLazy.value.getString("appSdk:code:ver", "") ?: "")
      // Drop ARouter's cached route table when the stored version differs
      if (lastVersion != cachedVersion) {
        Log.i(
          "BaseLibManager",
          "clear arouter caches. ${lastVersion} -> $cachedVersion",
        )
        // The editor applies clear() before the puts whatever the call order, so the file keeps
        // only the emptied version name and zero version code.
        app
          .getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE)
          .edit()
          .putString("LAST_VERSION_NAME", "")
          .putInt("LAST_VERSION_CODE", 0)
          .clear()
          .apply()
      }
    }

    ARouter.init(app)
  }
}
