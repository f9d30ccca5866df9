package plugin.ui.host

import android.app.Activity

/** Gives a plugin access to an Activity */
interface ActivityProvider {
  /**
   * Nullable, so callers must handle a provider without an Activity.
   */
  val activity: Activity?
}
