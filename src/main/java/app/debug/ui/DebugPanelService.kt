/*
 * Plugin contract for showing the debug dialog over a given activity.
 */
package app.debug.ui

import androidx.fragment.app.FragmentActivity
import plugin.core.Plugin

interface DebugPanelService : Plugin {

    fun showDebugDialog(activity: FragmentActivity)

}
