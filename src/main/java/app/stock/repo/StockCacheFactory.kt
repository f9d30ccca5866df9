/*
 * Creates the tagged logger that StockRepository lazily uses for its messages.
 */
package app.stock.repo

import app.log2.LogManager

internal object StockCacheFactory : Function0<LogManager.TaggedLogger> {
    override fun invoke(): LogManager.TaggedLogger {
        return LogManager.getTaggedLogger("vision:stock:")
    }
}
