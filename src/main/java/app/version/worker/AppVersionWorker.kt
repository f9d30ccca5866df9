/*
 * Retry strategy that refreshes the app version config and reports success when a config comes
 * back. The companion's run counter, bumped by setAutoRetry, sets skipCache: while it is zero the
 * cache is allowed, so only the first attempt can be served from storage. canRetry always allows
 * another attempt.
 */
package app.version.worker

import app.lanvebex.config.AppVersionCfgTaker
import app.kvstore.AppStorage
import e.v.g.retry.DefaultRetryStrategy
import e.v.g.retry.time.WorkerTime
import java.util.concurrent.TimeUnit

class AppVersionWorker : DefaultRetryStrategy() {

  companion object {

    private var runCount = 0

    // 默认停留时长为 120 分钟所产生的毫秒值
    private val DEFAULT_RESIDENCE_MILLIS = TimeUnit.MINUTES.toMillis(120L)
    // 默认最小间隔为 30 分钟所产生的毫秒值
    private val DEFAULT_MIN_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(30L)

    /**
     * Loaded once when the companion initializes; a missing entry falls back to WorkerTime(0L,
     * true).
     */
    private var timeState: WorkerTime =
      AppStorage.sharedInstance.getObject("key:AppVersionWorker", WorkerTime::class.java)
        ?: WorkerTime(0L, true)

  }

  override suspend fun awaitRetry(): Boolean {
    val needRequest = runCount > 0
    val config = AppVersionCfgTaker.requestConfig(needRequest)
    val succ = config != null
    return succ
  }

  override fun setAutoRetry(autoRetry: Boolean) {
    runCount++
  }

  override fun backoffDelay(retryCount: Int): Long {
    val resident = DEFAULT_RESIDENCE_MILLIS
    val elapsedMillis = timeState.elapsedMillis()
    // With getResult true and 30 minutes elapsed, the delay is 120 - 30 = 90 minutes; past 120
    // minutes, or with getResult false, it is 30 minutes.
    val delay = if (timeState.getResult() && elapsedMillis <= resident) {
      resident - elapsedMillis
    } else {
      DEFAULT_MIN_INTERVAL_MILLIS
    }
    return delay
  }

  override fun canRetry(): Boolean {
    return true
  }

}
