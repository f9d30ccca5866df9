package app.stock.repo

import stock.net.Services
import stock.net.StockApi

/**
 * Forces the shared Services instance and its API. The cast throws ClassCastException if that API
 * is not a StockApi.
 */
internal object StockApiFactory : Function0<StockApi> {
    override fun invoke(): StockApi {
        val serviceLazy = Services.instanceLazy
        val apiLazy = serviceLazy.value.apiLazy
        return apiLazy.value as StockApi
    }
}
