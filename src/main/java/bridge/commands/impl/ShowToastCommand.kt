package bridge.commands.impl

import android.content.Context
import app.callback2.BiTransform
import app.framework.utils.toast.showToast
import bridge.commands.BaseCommand
import com.google.gson.GsonBuilder
import e.o.d.m_2
import g.a0.t

class ShowToastCommand : BaseCommand() {
    override fun execute(context: Context, message: m_2?, callback: BiTransform<String, String, Unit>) {
        // A null message is shown as the text "null".
        val toast = message.toString()
        showToast(toast)
        // Replies {"message":"showToast Success!!"} after the toast is requested; a serialization
        // failure replies with an empty string.
        t.Q(callback, message) {
            val map = mapOf("message" to "showToast Success!!")
            var s: String? = ""
            try {
                val gson = GsonBuilder().create()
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
