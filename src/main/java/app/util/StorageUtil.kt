/*
 * Each putPn stores the value under its fixed key and returns what MutableMap.put returns, which
 * is the previous value for that key or null; a second call with the same key replaces the first.
 */
package app.util

import android.os.Environment

/**
 * Puts the numbered parameters of a report event (param1 ... param7, as StartFlowTracker names
 * them) into its parameter map.
 */
object StorageUtil {
    fun putP1(params: MutableMap<String, String>, value: String) = params.put("param1", value)
    fun putP2(params: MutableMap<String, String>, value: String) = params.put("param2", value)
    fun putP3(params: MutableMap<String, String>, value: String) = params.put("param3", value)
    fun putP4(params: MutableMap<String, String>, value: String) = params.put("param4", value)
    fun putP5(params: MutableMap<String, String>, value: String) = params.put("param5", value)
    fun putP6(params: MutableMap<String, String>, value: String) = params.put("param6", value)
    fun putP7(params: MutableMap<String, String>, value: String) = params.put("param7", value)

    /** Whether the shared storage is mounted read-only, so nothing can be saved to it. */
    fun readOnly(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED_READ_ONLY
}
