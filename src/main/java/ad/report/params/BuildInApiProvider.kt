/*
 * Chooses which HTTP service object handles the slot, platform and bottom-eCPM calls. With no ad
 * channel set, it returns a lazily built client whose host is the configured SDK key, or a default
 * host. With a channel set, it returns the service held by BuildInApi and starts a background
 * coroutine so BuildInApiRequirer parses that config if it has not been parsed yet.
 */
package ad.report.params

import app.http.service.HttpClientFactory
import gates.ad.api.AdConfigManager
import gates.ad.api.AdManager
import app.ad.loader.GateRuntime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BuildInApiProvider {
    /**
     * The client is built on the first getApi call with an empty channel, so later changes to
     * sdkKey don't reach it.
     */
    private val mainApi = lazy(MainApiFactory.instance)

    @Suppress("unused")
    private val tttApi = lazy(TttApiFactory.instance)

    fun getApi(): BuildInApiService {
        return if (AdManager.getInstance().channel.isNullOrEmpty()) {
            mainApi.value
        } else {
            // Fire-and-forget: getApi returns at once without waiting for the parse, so the
            // returned service may be used before parsing finishes.
            GateRuntime.scope.launch(Dispatchers.Default) {
                BuildInApiRequirer().requireBuildInApi()
            }
            BuildInApi.instanceLazy.value.api
        }
    }

    private object MainApiFactory {
        val instance: () -> BuildInApiService = {
            HttpClientFactory.createService(
                baseUrl = buildString {
                    append("https://")
                    append(AdConfigManager.getInstance().let { if (it.sdkKey.isNullOrEmpty()) "tta.service.example" else it.sdkKey })
                    append('/')
                },
                inter = BuildInApiService::class.java,
                authInstaller = HttpClientFactory.gsonLoggingInstaller
            )
        }
    }

    private object TttApiFactory {
        val instance: () -> TttApi = {
            HttpClientFactory.createService(
                baseUrl = buildString {
                    append("https://ttt.service.example/")
                },
                inter = TttApi::class.java,
                authInstaller = HttpClientFactory.gsonConverterInstaller
            )
        }
    }
}
