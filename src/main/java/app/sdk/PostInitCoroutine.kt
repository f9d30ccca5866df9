/*
 * Refreshes IP info after init and then asks the uploader to schedule a flush. An IP update
 * failure is caught, so the flush is still scheduled.
 */
package app.sdk

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun postInit(sunData: SunDataSdk) {
  val core = sunData.cacheStore
  val ipFlow = core.updateIpInfo(false)
  ipFlow.catch {
      // On failure, retry the IP update in a minute
      val scheduler = sunData.uploader
      // Removing any pending retry before posting keeps at most one queued retry of this runnable.
      scheduler.handler.removeCallbacks(scheduler.ipUpdateRunnable)
      scheduler.handler.postDelayed(scheduler.ipUpdateRunnable, 60_000L)
  }.collect {}
  sunData.uploader.scheduleFlush()
}
