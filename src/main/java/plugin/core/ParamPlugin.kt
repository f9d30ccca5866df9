/*
 * Plugin that exposes a Params instance; Params itself declares no members.
 */
package plugin.core

import plugin.params.Params

interface ParamPlugin : Plugin {
  val params: Params
}
