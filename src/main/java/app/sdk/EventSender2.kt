/*
 * Acts as an event sink that drops ignored names and the exact "ad" scope. Each remaining
 * non-empty event gets network, session, first-init-time and app-version attributes. The enriched
 * event then goes to every SDK listener and is written asynchronously through the SDK's event
 * writer. Scopes that the forwarder reports as ad scopes also cause a flush after sending.
 */
package app.sdk

import androidx.collection.ArrayMap
import app.event.EventForwarder
import app.event.EventManager
import app.event.EventSink
import app.event.core.SendEventCoroutine
import app.network.status.LookupCache
import app.network.status.NetworkUtils
import app.stats.storage.EnvPrefsHolder
import kotlinx.coroutines.launch

class EventSender2 : EventSink {
  val ignoredEventNames = hashSetOf("ad_load")

  override fun send(event: String, eventScope: String, eventType: String, attributes: Map<String, Any>) {
    // The event is dropped before any SDK lookup if its name is in the ignore set or its scope is
    // exactly "ad". The debug message is logged only when the event manager is enabled.
    if (ignoredEventNames.contains(event) || eventScope == "ad") {
      if (EventManager.getInstance().enabled) {
        SunDataLogger.debug("delegate", "ignore event $event")
      }
      return
    }
    val sdk = SunDataSdk.getInstance()
    // An empty name is logged but does not return early, so the ad-scope flush check below still
    // runs.
    if (event.isEmpty()) {
      SunDataLogger.error("send", "event name is empty")
    } else {
      val eventWriter = sdk.eventWriter
      val pId = sdk.cacheStore.deviceEntity.id
      val finalId = sdk.clock.deviceEnv.id
      // Copies the caller's attributes into a new map, so the keys added below never modify the
      // caller's map. Those added keys overwrite any caller entries with the same names.
      val enrichedAttributes = ArrayMap<String, Any>(attributes.size)
      enrichedAttributes.putAll(attributes)

      val cacheHolder = eventWriter.buffer
      val context = sdk.context
      val appEnvironment = sdk.appEnvironment

      enrichedAttributes["device_network"] = NetworkUtils.getSimpleNetWorkCategory(context)
      enrichedAttributes["sun__session_id"] = EnvPrefsHolder.getPrefs().getInt("session:id", 0)
      enrichedAttributes["sun__active_utc"] = cacheHolder.lookupCache.query(EnvPrefsHolder.getFirstInitTime())
      val version = LookupCache.getVersionSafe(context)
      val configuredVersion = appEnvironment.version
      // The configured version wins unless it is null or empty. For example, a null configured
      // version falls back to the second element of the getVersionSafe pair, while the version
      // code always comes from the first element.
      enrichedAttributes["apk_version"] = if (configuredVersion == null || configuredVersion.isEmpty()) {
        version.second
      } else {
        appEnvironment.version
      }
      enrichedAttributes["apk_version_code"] = version.first
      for (listener in sdk.listeners) {
        listener.send(event, enrichedAttributes)
      }
      // The write runs in a launched coroutine, so send may return, and flush may run, before this
      // event has reached the writer.
      sdk.persistentScheduler.scope.launch {
        SendEventCoroutine(event, eventType, pId, finalId, enrichedAttributes, eventWriter).invokeSuspend()
      }
    }

    if (EventForwarder.instance.isAdScope(eventScope)) {
      SunDataSdk.getInstance().eventWriter.flush()
    }
  }

  override fun flush() {
    SunDataSdk.getInstance().eventWriter.flush()
  }
}
