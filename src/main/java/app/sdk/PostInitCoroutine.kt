package app.sdk

import e.o.a.a.i.t.i.L

internal suspend fun postInit(sunData: SunDataSdk) {
  val core = sunData.getCacheStore()
  val ipFlow = updateIpInfoFlow(isColdStarting = false, core = core)
  ipFlow.L(
    {
      // On failure, retry the IP update in a minute
      val scheduler = sunData.getUploader()
      // Removing before posting keeps at most one pending retry, even when failures repeat.
      scheduler.getHandler().removeCallbacks(scheduler.ipUpdateRunnable)
      scheduler.getHandler().postDelayed(scheduler.ipUpdateRunnable, 60_000L)
    },
    {},
  )
  sunData.getUploader().start()
}
