/*
 * romInfo always pairs "android" with the API level as decimal text, such as "33".
 */
package app.common

import android.os.Build

object FileSaveCoroutine {

    class RomInfo(val name: String, val version: String)

    /**
     * The system the app runs on, as the device activation sends it (os_type, os_version_code).
     */
    fun romInfo() = RomInfo("android", Build.VERSION.SDK_INT.toString())
}
