package app.teltenex

import ad.info.AdInfoHelper
import android.content.Context
import com.didi.drouter.annotation.Service
import env.config.Environment2
import plugin.state.PluginState
import plugin.state.StateHolder

/**
 * The service always reports active with a null state, and both lifecycle calls only hand this
 * instance to AdInfoHelper.
 */
@Service(cache = 2, function = [StateHolder::class])
class TeltenexService : StateHolder {
    override val name: String get() = "TeltenexService"
    override val state: PluginState? get() = null
    override val isActive get() = true
    override fun init(context: Context, environment: Environment2?, isColdStart: Boolean) {
        AdInfoHelper.onInit(this,context, isColdStart)
    }

    override fun release(context: Context, environment: Environment2?, isColdStart: Boolean) {
        AdInfoHelper.onRelease(this,context, isColdStart)
    }
}
