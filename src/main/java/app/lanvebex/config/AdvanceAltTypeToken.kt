/*
 * Gson TypeToken capturing the generic type HttpResponse<ActivityCfg> for parsing.
 */
package app.lanvebex.config

import app.version.config.model.ActivityCfg
import com.google.gson.reflect.TypeToken
import http.response.HttpResponse

class AdvanceAltTypeToken : TypeToken<HttpResponse<ActivityCfg>>() {

}
