package env.config

import g.r.x
import plugin.core.Plugin

interface EnvironmentRepository : Plugin {
  val environments: x<Environment>
  fun setEnvironment(environment: Environment)
  /**
   * Null when no environment is selected; resolveHost still returns a Host.
   */
  fun currentEnvironment(): Environment?
  fun resolveHost(isDebug: Boolean): Host
}
