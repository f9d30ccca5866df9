/*
 * Logger singleton with the tag "ev:sundata", which getTagPrefix returns.
 */
package app.sdk

import app.log2.Logger

object SunDataLogger : Logger() {
  override var tag = "ev:sundata"

  fun getTagPrefix(): String = tag
}
