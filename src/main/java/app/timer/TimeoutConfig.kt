/*
 * A lazily created singleton that holds a mutable timeout, 30 minutes (1,800,000 ms) by default.
 */
package app.timer

import java.util.concurrent.TimeUnit

/**
 * 超时配置
 */
class TimeoutConfig private constructor() {

    var timeoutMillis: Long = TimeUnit.MINUTES.toMillis(30)

    companion object {
        val instance by lazy { TimeoutConfig() }
    }
}
