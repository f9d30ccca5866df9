/*
 * Implements KvStore on an MMKV instance that is opened lazily by ID in multi-process mode.
 * Primitives, strings and Parcelables go straight to MMKV's encode and decode calls. Objects are
 * turned into JSON with Gson and stored through the string methods. forRepo returns this store for
 * the same ID, or a new store for any other ID.
 */
package app.kvstore

import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import java.io.Serializable

class MmkvStore(private val mmkvId: String) : KvStore {

    /**
     * Opened on first access, so constructing a store does not open the MMKV file.
     */
    val mmkv by lazy { MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE) }

    override fun getBoolean(
        key: String,
        defValue: Boolean
    ) = mmkv.decodeBool(key, defValue)

    override fun getInt(
        key: String,
        defValue: Int
    ) = mmkv.decodeInt(key, defValue)

    override fun getLong(
        key: String,
        defValue: Long
    ) = mmkv.decodeLong(key, defValue)

    override fun <T : Parcelable?> getParcelable(
        key: String,
        valueType: Class<T>
    ) = mmkv.decodeParcelable(key, valueType)

    override fun <T : Serializable?> getObject(
        key: String,
        valueType: Class<T>
    ): T? = getString(key).let { json ->
        try {
            // Any exception while parsing, such as malformed JSON, is printed and becomes null
            // instead of being thrown.
            GsonBuilder().create().fromJson(json, valueType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * decodeString may return null, so the elvis falls back to defValue to keep the result
     * non-null.
     */
    override fun getString(
        key: String,
        defValue: String
    ) = mmkv.decodeString(key, defValue) ?: defValue

    override fun putBoolean(
        key: String,
        value: Boolean
    ) {
        mmkv.encode(key, value)
    }

    override fun putInt(
        key: String,
        value: Int
    ) {
        mmkv.encode(key, value)
    }

    override fun putLong(
        key: String,
        value: Long
    ) {
        mmkv.encode(key, value)
    }

    override fun putParcelable(
        key: String,
        value: Parcelable
    ) {
        mmkv.encode(key, value)
    }

    override fun putObject(
        key: String,
        value: Serializable
    ) {
        // A failed serialization is printed and swallowed, and an empty JSON string is skipped, so
        // in both cases the key keeps its previous value.
        try {
            GsonBuilder().create().toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.takeIf { it.isNotEmpty() }
            ?.also { json -> putString(key, json) }
    }

    override fun putString(
        key: String,
        value: String
    ) {
        mmkv.encode(key, value)
    }

    /**
     * Each call with a different ID builds a fresh store, whose MMKV instance opens lazily.
     */
    override fun forRepo(repoId: String) =
        if (repoId == mmkvId) this else MmkvStore(repoId)

}
