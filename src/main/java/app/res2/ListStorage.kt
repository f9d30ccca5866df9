/*
 * Looks up the current Environment through DRouter and hands it, along with a context and a debug
 * flag, to each Plugin's release.
 */
package app.res2

import android.content.Context
import com.didi.drouter.api.DRouter
import env.config.Environment
import env.config.EnvironmentRepository as EnvironmentService
import plugin.core.Plugin
import app.exception.AppException
import app.log2.LogManager

object ListStorage {
    /** logger */
    private val initializerLazy = lazy {
        LogManager.getTaggedLogger(":Modular:Initializer")
    }

    /**
     * 获取当前环境，未实现 EnvironmentService 时抛出异常
     */
    @JvmStatic
    fun getEnvironment(): Environment? {
        // A null service throws AppException rather than letting getEnvironment return null.
        val service = DRouter.build(EnvironmentService::class.java).getService()
            ?: throw AppException("EnvironmentService is not implement")
        return service.currentEnvironment()
    }

    /**
     * 用当前环境对列表中的每个服务调用 release
     */
    @JvmStatic
    fun init(list: List<Plugin>, context: Context, isDebug: Boolean) {
        // Read once, so every plugin in one init call gets the same environment.
        val environment = getEnvironment()
        list.onEach {
            it.release(context, environment, isDebug)
        }
    }
}
