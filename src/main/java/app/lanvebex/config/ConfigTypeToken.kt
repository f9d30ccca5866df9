/*
 * Gives Gson the full generic type of a cached config response.
 */
package app.lanvebex.config

import app.codec.BaseResp
import app.version.config.model.AppVersionCfg
import com.google.gson.reflect.TypeToken

class ConfigTypeToken : TypeToken<BaseResp<AppVersionCfg>>()
