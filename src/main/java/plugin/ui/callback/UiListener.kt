/*
 * Listener marker passed to UiPlugin.show; it declares no methods itself.
 */
package plugin.ui.callback

interface UiListener
