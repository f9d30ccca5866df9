/*
 * Parses the message into an AdEntity and shows that ad through the UI plugin, hosted in the
 * calling Activity, with a ShowAdCallback that carries the caller's callback. If any condition
 * fails, it replies at once with an adState of 1. Those conditions are an Activity context, an
 * available plugin, a parsed entity and a supported ad name.
 */
package bridge.commands.impl

import android.app.Activity
import android.content.Context
import android.util.Log
import app.callback2.BiTransform
import plugin.ui.UiPlugin
import plugin.ui.host.ActivityHost
import app.Router
import bridge.commands.BaseCommand
import ads.model.AdEntity
import com.google.gson.GsonBuilder
import com.google.gson.internal.Primitives
import com.google.gson.JsonObject
import bridge.commands.reply
import java.lang.reflect.Type

class ShowAdCommand : BaseCommand() {
    override fun execute(context: Context, message: JsonObject?, callback: BiTransform<String, String, Unit>) {
        // Only an Activity can host the ad; any other context sends the request to the fallback
        // reply.
        val activity = if (context is Activity) context else null
        val plugin = Router.createService(UiPlugin::class.java, "")
        val value = message.toString()
        var adEntity: AdEntity? = null
        try {
            val gson = GsonBuilder().create()
            adEntity = Primitives.wrap(AdEntity::class.java)
                .cast(gson.fromJson<Any>(value, AdEntity::class.java as Type))
        } catch (e: Exception) {
            // A parse failure is only logged; the null adEntity then leads to the fallback reply.
            e.printStackTrace()
        }
        Log.d("Sam", "loadAndShow: $adEntity")
        if (activity != null && plugin != null && adEntity != null && plugin.isSupported(adEntity.adName)) {
            plugin.show("", adEntity.adName, ActivityHost(activity), ShowAdCallback(this, message, callback))
        } else {
            reply(callback, message) {
                val map = mapOf("adState" to 1)
                var s: String? = ""
                try {
                    val gson = GsonBuilder().create()
                    // Gson serializes the map as {"adState":1}. If it throws, s keeps its
                    // empty-string start value, so the reply body is empty.
                    s = gson.toJson(map)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                s ?: ""
            }
        }
    }

    override fun getCommandName(): String {
        return "showAd"
    }
}
