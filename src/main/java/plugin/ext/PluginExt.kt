/*
 * Marker extension of Plugin that declares no members of its own.
 */
package plugin.ext

import plugin.core.Plugin

interface PluginExt : Plugin
