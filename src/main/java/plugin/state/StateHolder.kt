package plugin.state

import plugin.core.Plugin

interface StateHolder : Plugin {
  val state: PluginState
  /**
   * Tracked apart from state, since PluginState holds no fields.
   */
  val isActive: Boolean
}
