/*
 * Holds the mutable runtime environment: debug flags, host set and environment type.
 */
package env.config

data class Environment(
  var debug: Boolean,
  var host: Host,
  var environmentType: EnvironmentType,
  var logDebug: Boolean
)
