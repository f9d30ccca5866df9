/*
 * Memberless state class, which StateHolder uses as its nullable state value.
 */
package plugin.state

class PluginState
