/*
 * Resolves the StockApi by reading the shared lazy API from Services and casting it.
 */
package app.stock.repo

import stock.net.Services
import stock.net.StockApi

internal object StockApiFactory : Function0<StockApi> {
    override fun invoke(): StockApi {
        val apiLazy = Services.instance.apiLazy
        return apiLazy.value as StockApi
    }
}
