/*
 * Runs EcpmConfiger.requestIfStale for one platform behind a suspend run method, although the call
 * inside does not suspend.
 */
package ad.turbo.ecpm

class EcpmFetchJob(
    private val platform: String
) {

    suspend fun run() {
        request()
    }

    private suspend fun request() {
        EcpmConfiger.requestIfStale(platform)
    }
}
