/*
 * Declares a plugin that loads an ad described by AdInfo and reports through AdCallback.
 */
package app.ad

import android.content.Context
import app.ad.info.AdInfo
import app.ad.listener.AdCallback
import plugin.core.Plugin

interface AdLoader : Plugin {

    fun loadAd(hashCode: Int, c: Context, adInfo: AdInfo, adParams: HashMap<String, Any>, cb: AdCallback)

    fun onAdOpened(c: Context, key: String)
}
