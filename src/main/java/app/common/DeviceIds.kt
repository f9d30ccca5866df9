package app.common

import android.content.Context
import e.n.a.a.c

object DeviceIds {

    /**
     * Both delegate directly; nothing is cached here and a Context is required.
     */
    fun getIMEI2(context: Context): String {
        return c.getIMEI(context)
    }

    fun getOAID2(context: Context): String {
        return c.getOAID(context)
    }
}
