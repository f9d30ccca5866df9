/*
 * Registers an EnvService with DRouter at priority 20 and cache mode 2, whose init and release
 * simply forward to the interface defaults and whose name is fixed.
 */
package app

import android.content.Context
import com.didi.drouter.annotation.Service
import env.config.Environment
import env.service.EnvService

@Service(function = [EnvService::class], cache = 2, priority = 20)
class AppInitService : EnvService {

    override fun init(context: Context, env: Environment?, main: Boolean) {
        super.init(context, env, main)
    }

    override fun release(context: Context, env: Environment?, main: Boolean) {
        super.release(context, env, main)
    }

    override val name: String
        get() = "AppInitService"
}
