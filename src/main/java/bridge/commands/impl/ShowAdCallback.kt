/*
 * Listener given to the UI plugin's show call; it keeps the caller's callback as a property.
 */
package bridge.commands.impl

import app.callback2.BiTransform
import plugin.ui.callback.UiListener
import com.google.gson.JsonObject

class ShowAdCallback(
    showAdCommand: ShowAdCommand,
    message: JsonObject?,
    val callback: BiTransform<String, String, Unit>
) : UiListener
