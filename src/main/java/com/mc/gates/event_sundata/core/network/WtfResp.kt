/*
 * Turns an OkHttp response into a small summary of the HTTP status, the body's code and its
 * message. fromResponse reads the body as a string and parses it with Serializer's Gson, where the
 * nested Deserializer is registered for this type. It then stamps the HTTP code onto whatever
 * object results. An empty body, a parse failure or a null parse result each fall back to a
 * default object, so fromResponse never returns null.
 */
package com.mc.gates.event_sundata.core.network

import app.sdk.SunDataSdk
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.mc.gates.event_sundata.persistent.Serializer
import okhttp3.Response
import java.lang.reflect.Type

internal class WtfResp {
    // http 响应中的 code
    var httpCode = 0

    // 响应内容中的 code
    var code = 0

    // 响应内容中的 msg or message
    var msg: String = ""

    override fun toString(): String {
        return "(http=$httpCode, code=$code, msg='$msg')"
    }

    companion object {

        // 读取 body 会将其消费, 调用方不可再次读取

        fun fromResponse(res: Response): WtfResp {
            // string() reads the whole body and closes it, so the response body cannot be read
            // again afterwards.
            val bodyStr = res.body?.string()
            val wtfResp = if (bodyStr.isNullOrEmpty()) {
                WtfResp()
            } else {
                runCatching {
                    Serializer.getGson().fromJson(bodyStr, WtfResp::class.java)
                }.onFailure {
                    SunDataSdk.getInstance().logger.warn("deserializer", "from response fail", it)
                }.getOrNull() ?: WtfResp()
            }
            wtfResp.httpCode = res.code
            return wtfResp
        }
    }

    internal class Deserializer : JsonDeserializer<WtfResp> {

        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): WtfResp? {
            val wtfResp = WtfResp()
            // If the JSON is not an object, or code is not numeric, the failure is logged and any
            // fields set so far remain. For example, a JSON array yields code 0 and an empty msg.
            runCatching {
                json.asJsonObject.also {
                    // A missing code becomes -1, unlike the 0 that a default object keeps.
                    wtfResp.code = it.getAsJsonPrimitive("code")?.asInt ?: -1
                    // msg is used when present; message is read only if msg is absent.
                    wtfResp.msg = (it.getAsJsonPrimitive("msg") ?: it.getAsJsonPrimitive("message"))?.asString ?: ""
                    it.remove("data")
                }
            }.onFailure {
                SunDataSdk.getInstance().logger.warn("deserializer", "parser wtfResp fail", it)
            }
            return wtfResp
        }
    }
}
