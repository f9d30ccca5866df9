/*
 * Declares the Retrofit endpoints for the app version config and the activity state; each call
 * returns a Deferred that the caller awaits for the parsed response.
 */
package app.codec

import app.version.config.model.AdvanceCfg
import app.version.config.model.AppVersionCfg
import http.response.HttpResponse
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {


    @GET("/sunny-api/app/version")
    fun getAppVersion(): Deferred<BaseResp<AppVersionCfg>>

    @POST("/activity/get/state")
    fun getActivityState(@Body body: RequestBody): Deferred<HttpResponse<AdvanceCfg>>


}
