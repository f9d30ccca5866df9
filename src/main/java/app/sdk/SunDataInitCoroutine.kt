/*
 * Runs SDK startup. It records the first init time if unset and prepares static environment data
 * on the database dispatcher. It registers a network-state callback when permission is granted,
 * then marks the session active and launches post-init work.
 */
package app.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import app.network.status.NetworkUtils
import app.stats.storage.EnvPrefsHolder
import app.stats.storage.SunDatabaseHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun initSunData(sunData: SunDataSdk, context: Context) {
  SunDataLogger.debug("init", "start")
  // Record the first init time only once
  if (EnvPrefsHolder.getFirstInitTime() < 1000L) {
    val now = System.currentTimeMillis()
    EnvPrefsHolder.getPrefs().edit().putLong("time:first_init", now).apply()
  }
  withContext(SunDatabaseHolder.instance.getDispatcher()) {
    sunData.cacheStore.prepareStaticEnv()
  }
  val hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
  if (hasPermission) {
    // A failure while registering is swallowed, so init still completes without the network
    // callback.
    runCatching {
      val callback = NetworkUtils.NetworkStateCallback()
      val request = NetworkRequest.Builder().build()
      val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
      cm?.registerNetworkCallback(request, callback)
    }
  }
  SunDataLogger.debug("init", "done")
  // This is set before post-init is launched, so observers see an active session while the IP
  // update may still be running.
  sunData.sessionState.value = true
  sunData.scope.launch { postInit(sunData) }
}
