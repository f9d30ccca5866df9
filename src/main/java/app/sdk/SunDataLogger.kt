package app.sdk

import app.log2.Logger

object SunDataLogger : Logger() {
  /**
   * Mutable: getTagPrefix returns the current value on every call.
   */
  var tag = "ev:sundata"

  override fun getTagPrefix(): String = tag
}
