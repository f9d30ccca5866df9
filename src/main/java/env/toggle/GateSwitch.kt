/*
 * Plugin that reports through isEnabled whether its switch is on.
 */
package env.toggle

import plugin.core.Plugin

interface GateSwitch : Plugin {
  val isEnabled: Boolean
}
