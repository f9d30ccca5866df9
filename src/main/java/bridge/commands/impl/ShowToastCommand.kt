/*
 * Shows the message's JSON text as a toast, then replies with a fixed success object.
 */
package bridge.commands.impl

import android.content.Context
import app.callback2.BiTransform
import lifecycle.queue.showToast
import bridge.commands.BaseCommand
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import bridge.commands.reply

class ShowToastCommand : BaseCommand() {
    override fun execute(context: Context, message: JsonObject?, callback: BiTransform<String, String, Unit>) {
        // A null message is shown as the text "null".
        val toast = message.toString()
        showToast(toast)
        reply(callback, message) {
            val map = mapOf("message" to "showToast Success!!")
            var s: String? = ""
            try {
                val gson = GsonBuilder().create()
                // Yields {"message":"showToast Success!!"}. On a Gson exception, the reply body
                // stays the empty string.
                s = gson.toJson(map)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            s ?: ""
        }
    }

    override fun getCommandName(): String {
        return "showToast"
    }
}
