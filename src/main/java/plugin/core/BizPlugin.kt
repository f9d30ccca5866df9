/*
 * Plugin that exposes a BizParams value carrying version, brand and coid.
 */
package plugin.core

import plugin.params.BizParams

interface BizPlugin : Plugin {
  val params: BizParams
}
