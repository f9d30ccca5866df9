/*
 * Only logs the value the page returned, tagged with the bridge's class name. The value is never
 * parsed or passed on.
 */
package bridge.commands.callback

import android.webkit.ValueCallback
import app.log2.LogManager
import com.selradex.bridge.bridge.CommandBridge

/**
 * Receives what the page's postBridgeCallback returned for a reply of the bridge.
 */
class JsValueCallback(private val bridge: CommandBridge) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        LogManager.getTaggedLogger("dnwx").debug("[CommandBridge] page returned [$value] to ${bridge.javaClass.simpleName}")
    }
}
