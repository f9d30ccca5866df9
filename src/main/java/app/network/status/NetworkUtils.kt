package app.network.status

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.sdk.SunDataSdk

/**
 * The device's network as the event upload reads it: whether it is connected, and its kind.
 */
@Suppress("DEPRECATION")
object NetworkUtils {

    /** "wifi", "mobile" or the lower-case name of another active network; "none" without one. */
    fun getSimpleNetWorkCategory(context: Context): String {
        val info = runCatching { context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo }.getOrNull()
        return when {
            info == null || !info.isConnected -> "none"
            info.type == ConnectivityManager.TYPE_WIFI -> "wifi"
            info.type == ConnectivityManager.TYPE_MOBILE -> "mobile"
            else -> info.typeName.lowercase()
        }
    }

    fun isNetworkConnected(context: Context): Boolean =
        runCatching { context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected }.getOrNull() == true

    /** When a network comes up, the events that waited for one are sent. */
    class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            SunDataSdk.getInstance().eventWriter.flush()
        }
    }
}
