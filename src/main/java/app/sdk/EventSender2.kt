package app.sdk

import androidx.collection.ArrayMap
import app.event.EventForwarder
import app.event.EventManager
import app.event.EventSink
import app.network.status.LookupCache
import app.network.status.NetworkUtils
import app.stats.storage.EnvPrefsHolder
import kotlinx.coroutines.launch

class EventSender2 : EventSink {
  val ignoredEventNames = hashSetOf("ad_load")

  override fun send(event: String, eventScope: String, eventType: String, attributes: Map<String, Any>) {
    // Events named ad_load or scoped "ad" return before enrichment, listeners or the flush below.
    if (ignoredEventNames.contains(event) || eventScope == "ad") {
      if (EventManager.getInstance().isDebug()) {
        SunDataLogger.debug("delegate", "ignore event $event")
      }
      return
    }
    val sdk = SunDataSdk.getInstance()
    // An empty name is only logged, but still reaches the ad-scope flush check.
    if (event.isEmpty()) {
      SunDataLogger.error("send", "event name is empty")
    } else {
      val eventWriter = sdk.getEventWriter()
      // pId and finalId are read here, so the launched coroutine uses values from send time.
      val pId = sdk.getCacheStore().environment.pId
      val finalId = sdk.getClock().state.finalId
      // The copy keeps the caller's map free of the keys added below.
      val enrichedAttributes = ArrayMap<String, Any>(attributes.size)
      enrichedAttributes.putAll(attributes)

      val cacheHolder = eventWriter.getBuffer()
      val context = sdk.getContext()
      val appEnvironment = sdk.getAppEnvironment()

      enrichedAttributes["device_network"] = NetworkUtils.getSimpleNetWorkCategory(context)
      enrichedAttributes["sun__session_id"] = EnvPrefsHolder.getPrefs().getInt("session:id", 0)
      enrichedAttributes["sun__active_utc"] = cacheHolder.lookupCache.query(EnvPrefsHolder.getFirstInitTime())
      val version = LookupCache.getVersionSafe(context)
      val configuredVersion = appEnvironment.version
      // A configured version wins unless null or empty; the version code always comes from
      // getVersionSafe.
      enrichedAttributes["apk_version"] = if (configuredVersion == null || configuredVersion.isEmpty()) {
        version.second
      } else {
        appEnvironment.version
      }
      enrichedAttributes["apk_version_code"] = version.first
      // Listeners get the same map object the coroutine later receives.
      for (listener in sdk.listeners) {
        listener.send(event, enrichedAttributes)
      }
      sdk.getPersistentScheduler().scope.value.launch {
        sendEventCoroutine(event, eventType, pId, finalId, enrichedAttributes, eventWriter)
      }
    }

    if (EventForwarder.instance.isAdScope(eventScope)) {
      SunDataSdk.getInstance().getEventWriter().flush()
    }
  }

  override fun flush() {
    SunDataSdk.getInstance().getEventWriter().flush()
  }
}
