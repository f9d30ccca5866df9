/*
 * Builds the brand, model and SDK-level map once, on the first read of deviceInfo, and then keeps
 * it. EventManager merges it into every event.
 */
package app.event.device

import android.os.Build

class DeviceInfoHolder {

    companion object {
        val deviceInfo by lazy {
            val deviceInfo = LinkedHashMap<String, String>()
            deviceInfo["brand"] = Build.BRAND
            deviceInfo["model"] = Build.MODEL
            deviceInfo["sysVer"] = Build.VERSION.SDK_INT.toString()
            deviceInfo
        }
    }
}
