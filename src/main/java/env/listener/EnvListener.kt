/*
 * Marker plugin type with no members beyond the base Plugin contract.
 */
package env.listener

import plugin.core.Plugin

interface EnvListener : Plugin
