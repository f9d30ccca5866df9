/*
 * Base plugin contract: implementors must supply name, while version and the init and release
 * hooks have empty defaults.
 */
package plugin.core

import android.content.Context
import env.config.Environment

/** Base plugin contract */
interface Plugin {
  val name: String
  val version: String get() = ""
  fun init(
    app: Context,
    environment: Environment?,
    debug: Boolean,
  ) {
  }

  fun release(
    app: Context,
    environment: Environment?,
    debug: Boolean,
  ) {
  }
}
