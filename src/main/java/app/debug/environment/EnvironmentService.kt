package app.debug.environment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.boot.RouterBootstrap
import app.log2.ModularLogger
import env.config.Environment
import env.config.EnvironmentRepository
import env.config.EnvironmentType
import env.config.Host
import app.kvstore.AppStorage
import app.video.query.ApkChannelHolder
import app.config4.AppInfoManager
import com.didi.drouter.annotation.Service

@Service(function = [EnvironmentRepository::class], priority = 1, cache = 2)
class EnvironmentService : EnvironmentRepository {

    private val config = AppStorage.sharedInstance.forRepo("debug")

    init {
        Log.i("EnvironmentService", "EnvironmentService init")
        // Only overwrite the configured channel when the APK carries one
        val channel = ApkChannelHolder.getChannelInfo()?.key
        if (channel != null) {
            AppInfoManager.config.channel = channel
        }
    }

    override val name = "EnvironmentService"

    /**
     * The hosts of the test environment (isDebug) or of the release one; only the business host is
     * set.
     */
    override fun resolveHost(isDebug: Boolean): Host {
        return Host(
                gates = "", teltenex = "", sensor = "",
                business = if (isDebug) "test.api.service.example" else "api.service.example",
        )
    }

    /**
     * Holds no value until setEnvironment is first called.
     */
    private val environment = MutableLiveData<Environment>()

    override val environments: MutableLiveData<Environment>
        get() = environment

    /**
     * setValue must run on the main thread. The environment is published before the logger is
     * toggled, and a logger failure is swallowed.
     */
    override fun setEnvironment(environment: Environment) {
        this.environment.setValue(environment)
        val debug = environment.logDebug
        Log.i("BaseLibManager", "logDebug[" + debug + "]")
        try {
            ModularLogger.instance.enabled = debug
        } catch (e: Exception) {
            // The failure is only printed when router debug is on.
            if (RouterBootstrap.debugEnabled) {
                e.printStackTrace()
                Log.i("BaseLibManager", "failed, msg=[" + e.localizedMessage + "]")
            }
        }
    }

    /**
     * The environment last set; before that, the one the debug panel switched to (release when
     * none), with the log flag read from the debug store and false when unset.
     */
    override fun currentEnvironment(): Environment {
        val debug = config.getBoolean("testEnv", false)
        return environment.value ?: Environment(
            debug,
            resolveHost(debug),
            if (debug) EnvironmentType.DEV else EnvironmentType.RELEASE,
            config.getBoolean("openLog", false)
        )
    }
}
