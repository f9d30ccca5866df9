/*
 * Exposes a persisted compliance flag as a popup service and decides from the app-version config
 * whether compliance holds. setPopup writes the flag to the "modular:compliance" store and pushes
 * the re-read value into popupState, which starts from the stored value. checkCompliance combines
 * the flag with the config's blocked and popup bits. With first true it uses the cached config at
 * once. Otherwise it waits up to 2000 ms for a config on a main-scope coroutine.
 */
package app.compliance

import android.content.Context
import app.callback2.ValueCallback
import app.kvstore.AppStorage
import app.popup.PopupService
import app.version.config.ConfigProxy
import com.didi.drouter.annotation.Service
import env.config.Environment
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

@Service(function = [PopupService::class], cache = 2, priority = 1)
class ComplianceService : PopupService {
  private val config =
    AppStorage.sharedInstance.forRepo(
      "modular:compliance",
    )
  private val attached = AtomicBoolean(false)
  override val name: String = "ComplianceService"
  val isPopup: Boolean
    get() = config.getBoolean("compliance", false)
  private val popupState = MutableLiveData(isPopup)

  override fun getPopupState(): MutableLiveData<Boolean> = popupState

  override fun setPopup(value: Boolean) {
    config.putBoolean("compliance", value)
    popupState.value = isPopup
  }

  override fun release(
    app: Context,
    environment: Environment?,
    debug: Boolean,
  ) {
    super.release(app, environment, debug)
    if (attached.get()) return
    attached.set(true)
  }

  override fun checkCompliance(first: Boolean, consumer: ValueCallback<Boolean>) {
    when (first) {
      true -> {
        val cachedConfig = ConfigProxy.getAppVersionCfg()
        cachedConfig?.let {
          // This reduces to isPopup || (!isBlocked && !isPopup()); for example isBlocked=true with
          // the stored flag false gives false, and with no cached config the answer is false.
          val flag = it.isBlocked && isPopup || !it.isBlocked && !it.isPopup() || !it.isBlocked && it.isPopup() && isPopup
          consumer.accept(flag)
        } ?: consumer.accept(false)
      }

      else -> {
        MainScope().launch {
          val appConfig = ConfigProxy.waitAppVersionCfg(true, false, 2000L)
          val flag = appConfig.isBlocked && isPopup || !appConfig.isBlocked && !appConfig.isPopup() || !appConfig.isBlocked && appConfig.isPopup() && isPopup
          consumer.accept(flag)
        }
      }
    }
  }
}
