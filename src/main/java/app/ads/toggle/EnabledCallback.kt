/*
 * Turns an untyped callback value into an enabled flag, with null read as false, then gives it to
 * the wrapped listener and sets the event manager and activity monitor flags.
 */
package app.ads.toggle

import app.event.EventManager
import app.model.ValueCallback
import com.mc.gates.manager.ApiActivityMonitor

internal class EnabledCallback(private val listener: ValueCallback<Boolean?>?) : ValueCallback<Any?> {
    override fun accept(v: Any?) {
        this.setEnabled(v as Boolean?)
    }

    private fun setEnabled(v: Boolean?) {
        val enabled = v ?: false
        listener?.accept(enabled)
        EventManager.getInstance().enabled = enabled
        ApiActivityMonitor.getInstance().debug = enabled
    }
}
