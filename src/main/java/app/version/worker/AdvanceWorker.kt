package app.version.worker

import app.kvstore.AppStorage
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
     * Read once when the companion first initializes; null when nothing is stored under this key.
     */
    private val workerTimeStamp: WorkerTime? = AppStorage.sharedInstance.getObject("key:AdvanceWorker", WorkerTime::class.java)


  }

}
