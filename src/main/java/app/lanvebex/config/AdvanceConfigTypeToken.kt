/*
 * Gson TypeToken for HttpResponse<AdvanceCfg>, used by readConfig to parse the cached response.
 */
package app.lanvebex.config

import app.version.config.model.AdvanceCfg
import com.google.gson.reflect.TypeToken
import http.response.HttpResponse

class AdvanceConfigTypeToken : TypeToken<HttpResponse<AdvanceCfg>>() {

}
