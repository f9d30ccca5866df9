/*
 * Reads the Android ID from secure settings and returns it, possibly null. The OAID comes from the
 * OAID library and is passed to the callback synchronously, on the caller's thread.
 */
package app.deviceid

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.github.gzuliyujiang.oaid.DeviceIdentifier

object DeviceIdUtils {

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Asks the OAID library again and hands its answer to the callback.
     */
    fun getOaid(context: Context, callback: OaidCallback) {
        callback.onOaid(DeviceIdentifier.getOAID(context))
    }
}
