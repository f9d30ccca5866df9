/*
 * Declares the POST endpoints for slot lists, platform credentials and bottom eCPM; each one sends
 * AdReportParams as the request body and returns a Flow.
 */
package ad.report.params

import ad.config.response.AdSpaceConfig
import ad.turbo.ecpm.EcpmData
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

interface BuildInApiService {
    @POST("space-slot/getSlotList")
    fun getSlotList(@Body param: AdReportParams): Flow<AdSpaceConfig>

    @POST("space-slot/getPlatformList")
    fun getPlatformList(@Body param: AdReportParams): Flow<List<PlatformConfig>?>

    @POST("space-slot/getBottomEcpm")
    fun getBottomEcpm(@Body param: AdReportParams): Flow<EcpmData>
}
