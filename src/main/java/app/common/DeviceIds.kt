/*
 * Wrappers that return the device IMEI and OAID strings from the DeviceIdentifier library for a
 * given context.
 */
package app.common

import android.content.Context
import com.github.gzuliyujiang.oaid.DeviceIdentifier

object DeviceIds {

    fun getIMEI2(context: Context): String {
        return DeviceIdentifier.getIMEI(context)
    }

    fun getOAID2(context: Context): String {
        return DeviceIdentifier.getOAID(context)
    }
}
