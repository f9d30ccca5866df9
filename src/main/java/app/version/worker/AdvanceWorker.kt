/*
 * Retry strategy that refreshes the advance config through AdvanceCfgTaker.requestConfig and
 * reports success when it returns non-null. The companion's run counter is shared by all
 * instances; setAutoRetry increments it, and awaitRetry passes true once it is above zero.
 * canRetry always allows another attempt.
 */
package app.version.worker

import app.kvstore.AppStorage
import app.lanvebex.config.AdvanceCfgTaker
import e.v.g.retry.DefaultRetryStrategy
import e.v.g.retry.time.WorkerTime
import java.util.concurrent.TimeUnit

class AdvanceWorker : DefaultRetryStrategy() {

  companion object {

    // 默认停留时长为 120 分钟所产生的毫秒值
    private val DEFAULT_RESIDENCE_MILLIS = TimeUnit.MINUTES.toMillis(120L)
    // 默认最小间隔为 30 分钟所产生的毫秒值
    private val DEFAULT_MIN_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(30L)

    val INSTANCE: AdvanceWorker? = null

    /**
     * Read from storage once when the companion initializes, so later writes under this key are
     * not seen here.
     */
    private val workerTimeStamp: WorkerTime? = AppStorage.sharedInstance.getObject("key:AdvanceWorker", WorkerTime::class.java)

    private var runCount = 0

  }

  // The members of AppVersionWorker, for the advance config.
  override suspend fun awaitRetry(): Boolean {
    return AdvanceCfgTaker.requestConfig(runCount > 0) != null
  }

  override fun setAutoRetry(autoRetry: Boolean) {
    runCount++
  }

  override fun backoffDelay(retryCount: Int): Long {
    val timeState = workerTimeStamp ?: WorkerTime(0L, true)
    val elapsedMillis = timeState.elapsedMillis()
    // With getResult true and 45 minutes elapsed, the delay is 120 - 45 = 75 minutes; otherwise it
    // is 30 minutes.
    return if (timeState.getResult() && elapsedMillis <= DEFAULT_RESIDENCE_MILLIS) {
      DEFAULT_RESIDENCE_MILLIS - elapsedMillis
    } else {
      DEFAULT_MIN_INTERVAL_MILLIS
    }
  }

  override fun canRetry(): Boolean {
    return true
  }

}
