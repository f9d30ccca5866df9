/*
 * Calls the callback exactly once, with the message's string form and freshly built JSON.
 */
package bridge.commands

import app.callback2.BiTransform
import com.google.gson.JsonObject

/**
 * Replies to the page: the command's params as the page sent them, and the JSON that [json] makes.
 */
fun reply(callback: BiTransform<String, String, Unit>, message: JsonObject?, json: () -> String) {
    // A null message is passed as the text "null", because Kotlin's toString on a nullable
    // receiver handles null.
    callback.apply(message.toString(), json())
}
