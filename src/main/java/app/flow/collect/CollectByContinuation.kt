/*
 * Continuation for a suspended collectBy: on resume it saves the raw result, sets the label's top
 * bit, and re-enters collectBy with itself, so label and collectFlow carry state across
 * suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.collect

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// collectBy 挂起后恢复时使用的续体
internal class CollectByContinuation<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var collectFlow: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // 保存原始结果, 置位最高位表示恢复执行
        this.result = result.value
        label = label or  Int.MIN_VALUE
        return collectBy(null, null, null, this)
    }
}
