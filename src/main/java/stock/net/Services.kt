/*
 * Holds a process-wide singleton that builds the StockApi client on first use. The client points
 * at the current environment's business host over https and has HeaderInterceptor attached.
 */
package stock.net

import app.Router
import app.http.ServiceFactory
import env.config.EnvironmentRepository
import stock.net.interceptor.HeaderInterceptor

class Services private constructor() {
    companion object {
        val instance: Services by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Services() }
    }

    /**
     * 余量相关
     */
    val apiLazy: Lazy<StockApi> = lazy {
        val environmentService = Router.getService(EnvironmentRepository::class.java, "");
        // The !! throws if no current environment exists at first access; a failed lazy
        // initializer stays unset, so the next getApi call retries.
        val baseUrl = environmentService.currentEnvironment()!!.host.business;
        ServiceFactory.createService(
            "https://$baseUrl/",
            StockApi::class.java,
            null,
            arrayListOf(HeaderInterceptor())
        )
    }

    fun getApi(): StockApi {
        return apiLazy.value
    }
}
