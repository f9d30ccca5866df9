package app.flow.collect

import java.util.concurrent.atomic.AtomicBoolean

//用于记录取消标记
class CancellableFlag(curr: Boolean = false) : AtomicBoolean(curr) {
    //消费当前取消标记
    fun consume() = compareAndSet(true, false)

    //获取当前取消标记
    fun tryAcquire() = compareAndSet(false, true)
}
