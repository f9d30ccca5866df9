package app.flow.collect

import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理异常
 */
fun CollectByErrorHandler(handler: suspend (Throwable) -> Unit): (suspend (FlowCollector<Any?>, Throwable) -> Unit) =
    { _, th -> handler(th) }
