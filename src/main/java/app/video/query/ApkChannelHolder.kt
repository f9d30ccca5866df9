/*
 * Reads the channel JSON embedded in the installed APK once and caches the result as a ConfigEntry
 * for the process. The companion's lazy delegates to ApkChannelLoader, which takes the APK path
 * from the application info, parses the JSON into a string map and splits off the "channel" key. A
 * missing path, missing JSON or JSON error yields null, and lazy caches that null as well.
 */
package app.video.query

import android.content.pm.ApplicationInfo
import app.adinfo.AdInfoHelper
import e.v.g.app.AppContext
import app.util2.ConfigEntry
import java.io.File
import org.json.JSONException
import org.json.JSONObject

class ApkChannelHolder {

    companion object {
        val EMPTY = null

        /**
         * lazy() defaults to synchronized mode, so concurrent first callers share a single load.
         */
        private val channelInfoLazy = lazy(ApkChannelLoader)

        fun getChannelInfo(): ConfigEntry? {
            return channelInfoLazy.value
        }
    }


    private object ApkChannelLoader : Function0<ConfigEntry?> {
        override fun invoke(): ConfigEntry? {
            val context = AppContext.app

            val apkFilePath = try {
                val info: ApplicationInfo? = context.applicationInfo
                info?.let {
                    it.sourceDir
                }
            } catch (e: Throwable) {
                null
            }

            if (!apkFilePath.isNullOrEmpty()) {
                val apkFile = File(apkFilePath)
                var map: MutableMap<String, String>? = null

                try {
                    val json = AdInfoHelper.readChannelJson(apkFile)
                    json?.let {
                        val jo = JSONObject(it)
                        val keys = jo.keys()

                        map = hashMapOf<String, String>()
                        keys.forEach { key ->
                            map?.put(key.toString(), jo.getString(key.toString()))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    map = null
                }

                map?.let {
                    val channel = it["channel"]
                    // Removing the channel key leaves only the extra entries in the map; a missing
                    // key gives a null channel.
                    it.remove("channel")

                    return ConfigEntry(channel, it)
                }
            }

            return null
        }
    }
}
