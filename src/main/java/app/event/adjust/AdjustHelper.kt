/*
 * Picks sandbox or production from the environment type's ordinal and passes that mode to
 * AdjustEnv. It then logs the setup through the ev:srv config child.
 */
package app.event.adjust

import app.config3.GatesConfig
import com.mc.gates.event_adjust.AdjustEnv
import env.config.Environment as Environment2

class AdjustHelper {
    fun setupAdjust(environment: Environment2?) {
        //adjust设置修改
        environment?.also { env2 ->
            // The first two environment types are test builds, the last two are release builds
            AdjustEnv.setEnvironment(
                when (env2.environmentType.ordinal) {
                    0, 1 -> {
                        "sandbox"
                    }

                    2, 3 -> {
                        "production"
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
        // This runs even when environment is null; the log then shows null and no mode is set.
        GatesConfig.instance.getChild("ev:srv").debug("adjust", "setup adjust especial params, ($environment)")
    }
}
