/*
 * Plugin that holds the current Environment, exposes it as LiveData and chooses a Host by debug
 * flag.
 */
package env.config

import androidx.lifecycle.MutableLiveData
import plugin.core.Plugin

interface EnvironmentRepository : Plugin {
  val environments: MutableLiveData<Environment>
  fun setEnvironment(environment: Environment)
  fun currentEnvironment(): Environment?
  fun resolveHost(isDebug: Boolean): Host
}
