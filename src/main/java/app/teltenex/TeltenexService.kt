package app.teltenex

import android.content.Context
import com.didi.drouter.annotation.Service
import env.config.Environment
import plugin.state.PluginState
import plugin.state.StateHolder

/**
 * The service always reports active with a null state; both lifecycle calls keep the plugin
 * defaults.
 */
@Service(cache = 2, function = [StateHolder::class])
class TeltenexService : StateHolder {
    override val name: String get() = "TeltenexService"
    override val state: PluginState? get() = null
    override val isActive get() = true
    override fun init(context: Context, environment: Environment?, isColdStart: Boolean) {
        super.init(context, environment, isColdStart)
    }

    override fun release(context: Context, environment: Environment?, isColdStart: Boolean) {
        super.release(context, environment, isColdStart)
    }
}
