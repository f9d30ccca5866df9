/*
 * Plugin that handles UI by string key: isSupported checks a key, prepare takes params and a
 * callback, and show takes an ActivityProvider.
 */
package plugin.ui

import plugin.core.Plugin
import plugin.ui.callback.UiCallback
import plugin.ui.callback.UiListener
import plugin.ui.host.ActivityProvider

interface UiPlugin : Plugin {
  fun isSupported(key: String): Boolean
  fun prepare(key: String, params: String, callback: UiCallback)
  fun show(key: String, params: String, host: ActivityProvider, listener: UiListener)
}
