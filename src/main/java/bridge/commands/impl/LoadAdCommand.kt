/*
 * Parses the message into an AdEntity with Gson and asks the UI plugin to prepare that ad by name.
 * Preparation runs only when parsing, the plugin lookup and the isSupported check all pass.
 * Nothing is ever sent back through the callback.
 */
package bridge.commands.impl

import android.content.Context
import app.callback2.BiTransform
import plugin.ui.UiPlugin
import plugin.ui.callback.UiCallback
import app.Router
import bridge.commands.BaseCommand
import ads.model.AdEntity
import com.google.gson.GsonBuilder
import com.google.gson.internal.Primitives
import com.google.gson.JsonObject
import java.lang.reflect.Type

class LoadAdCommand : BaseCommand() {
    override fun execute(context: Context, message: JsonObject?, callback: BiTransform<String, String, Unit>) {
        // A null message becomes the text "null" here, which Gson parses to null, leaving adEntity
        // null.
        val value = message.toString()
        var adEntity: AdEntity? = null
        try {
            val gson = GsonBuilder().create()
            adEntity = Primitives.wrap(AdEntity::class.java)
                .cast(gson.fromJson<Any>(value, AdEntity::class.java as Type))
        } catch (e: Exception) {
            // A parse failure is only logged; adEntity stays null, so the check below skips
            // preparation.
            e.printStackTrace()
        }
        val plugin = Router.createService(UiPlugin::class.java, "")
        if (adEntity != null && plugin != null && !plugin.isSupported(adEntity.adName)) {
            plugin.prepare("", adEntity.adName, LoadAdCallback())
        }
    }

    override fun getCommandName(): String {
        return "loadAd"
    }

    /**
     * Empty implementation of UiCallback, handed to prepare.
     */
    class LoadAdCallback : UiCallback

}
