/*
 * Holds one lazily built Gson, copied from GsonHolder's instance or from a plain Gson if that
 * lookup fails, with a CacheEntry serializer and the WtfResp deserializer added. toJson and
 * parseObject wrap it so that failures are logged and turned into an empty string or an empty
 * JsonObject instead of being thrown. A CacheEntry is written as an object with event_name,
 * event_type, args and request_id.
 */
package com.mc.gates.event_sundata.persistent

import app.core.GsonHolder
import app.sdk.SunDataSdk
import app.stats.storage.CacheEntry
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.mc.gates.event_sundata.core.network.WtfResp
import java.io.IOException
import java.lang.reflect.Type

internal object Serializer {

    private val gsonLazy by lazy {
        // newBuilder copies the shared instance's settings, so the adapters registered below do
        // not change GsonHolder's own Gson.
        val builder = (runCatching { GsonHolder.gson }.getOrNull() ?: GsonBuilder().create()).newBuilder()
        builder.registerTypeAdapter(CacheEntry::class.java, DataBinSerializer())
        builder.registerTypeAdapter(WtfResp::class.java, WtfResp.Deserializer())
        builder.create()
    }

    /**
     * Any failure is logged with obj's toString and gives an empty string, so callers must treat
     * an empty result as a failed serialization.
     */
    fun toJson(obj: Any): String {
        return runCatching {
            gsonLazy.toJson(obj)
        }.onFailure {
            SunDataSdk.getInstance().logger.warn("toJson", "serialize fail [$obj]", it)
        }.getOrNull() ?: ""
    }

    fun parseObject(text: String?): JsonObject {
        // Null or empty text returns early without parsing. Text that parses to JSON null also
        // falls back to an empty object.
        if (text.isNullOrEmpty()) return JsonObject()
        return runCatching {
            gsonLazy.fromJson(text, JsonObject::class.java) ?: JsonObject()
        }.onFailure {
            SunDataSdk.getInstance().logger.warn("toObject", "deserialize fail [$text]", it)
        }.getOrNull() ?: JsonObject()
    }

    /**
     * Exposes the configured instance, so WtfResp.fromResponse parses with the registered WtfResp
     * deserializer.
     */
    fun getGson(): Gson {
        return gsonLazy
    }

    private class DataBinSerializer : JsonSerializer<CacheEntry> {
        override fun serialize(src: CacheEntry, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonObject().apply {
                addProperty("event_name", src.key)
                addProperty("event_type", src.value)
                // log_time is added to the object returned by user. A missing user gets a fresh
                // object that holds only log_time.
                val user = src.user ?: JsonObject()
                user.addProperty("log_time", src.updatedAt)
                add("args", user)
                // request_id is the wall-clock time in milliseconds at serialization, so
                // serializing the same entry twice can give different ids.
                addProperty("request_id", System.currentTimeMillis())
            }
        }
    }

    /**
     * 与上面对应
     */
    private class DataBinGsonAdapter : TypeAdapter<CacheEntry>() {
        @Throws(IOException::class)
        override fun write(out: JsonWriter?, value: CacheEntry?) {
            if (out == null) return
            out.apply {
                beginObject()
                if (value != null) {
                    name("event_name").value(value.key)
                    name("event_type").value(value.value)
                    val user = value.user
                    if (user != null) {
                        user.addProperty("log_time", value.updatedAt)
                        name("args").jsonValue(user.toString())
                    } else {
                        name("args").beginObject().name("log_time").value(value.updatedAt).endObject()
                    }
                    name("request_id").value(System.currentTimeMillis())
                }
                endObject()
            }
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader?): CacheEntry {
            // skip  只写不读
            return CacheEntry()
        }
    }
}
