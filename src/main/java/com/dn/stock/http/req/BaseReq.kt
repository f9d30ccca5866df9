/*
 * Base for request objects that become JSON bodies: ofRequestBody maps the subclass's fields via
 * StorageUtil, logs the map and encodes it with Gson.
 */
package com.dn.stock.http.req

import app.log2.LogManager
import app.kit.common.util.StorageUtil
import com.google.gson.GsonBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BaseReq {
    private val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

    fun emptyRequestBody(): RequestBody {
        // 需要空对象的时候统一处理为 {}
        return "{}".toRequestBody(mediaType)
    }

    fun ofRequestBody(): RequestBody? {
        // Any failure in the field mapping, the logging or Gson ends in a null body rather than an
        // exception reaching the caller.
        return runCatching {
            // 将当前对象的字段转成map，然后再转换成json给到后端
            val map = StorageUtil.toFieldMap(this@BaseReq, false)
            LogManager.getTaggedLogger("stock:req:").logger.debug("ofRequestBody", "map=[$map]", null)

            val json = try {
                GsonBuilder().create().toJson(map)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (json == null) {
                return null
            }
            json.toRequestBody(mediaType)
        }.getOrNull()
    }
}
