/*
 * Calling this object returns the ":Modular:DefaultDelegate" tagged logger from LogManager.
 */
package app.res2

import app.log2.LogManager

/**
 * 提供 ":Modular:DefaultDelegate" 日志
 */
object DefaultDelegateProvider : () -> LogManager.TaggedLogger {
    override fun invoke(): LogManager.TaggedLogger {
        return LogManager.getTaggedLogger(":Modular:DefaultDelegate")
    }
}
