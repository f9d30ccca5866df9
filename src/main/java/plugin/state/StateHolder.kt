package plugin.state

import plugin.core.Plugin

interface StateHolder : Plugin {
  val state: PluginState?
  /**
   * Tracked apart from state, since PluginState holds no fields.
   */
  val isActive: Boolean

  /**
   * The signed-in user's info, where the holder keeps one.
   */
  fun getUserInfo(): Any? = null
}
