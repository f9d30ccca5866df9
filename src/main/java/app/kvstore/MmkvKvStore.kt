/*
 * Implements KvStore on one MMKV instance with id "modular:kv", opened on first use. Primitive,
 * string and Parcelable values go straight to MMKV. Serializable objects are stored as Gson JSON
 * strings under the same keys as putString, so getString on such a key returns the JSON text.
 */
package app.kvstore

import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.google.gson.internal.Primitives
import com.tencent.mmkv.MMKV
import java.io.Serializable

/**
 * 真正实现
 */
class MmkvKvStore : KvStore {
    private val mmkvLazy = lazy {
        MMKV.mmkvWithID("modular:kv", 2)
    }

    /**
     * Asking for "modular:kv" returns this store; any other id gets a new MmkvStore on each call.
     */
    override fun forRepo(repoId: String): KvStore = when (repoId) {
        "modular:kv" -> this
        else -> MmkvStore(repoId)
    }

    override fun putObject(key: String, value: Serializable) {
        var objStr: String? = null
        try {
            objStr = GsonBuilder().create().toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A failed or empty serialization leaves any earlier value under the key unchanged.
        if (!objStr.isNullOrEmpty()) {
            putString(key, objStr)
        }
    }

    override fun putParcelable(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }

    override fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Serializable?> getObject(key: String, clazz: Class<T>): T? {
        var obj: Any? = null
        // A missing key reads as an empty string, which Gson parses to null, so the method returns
        // null.
        val objStr = getString(key)
        try {
            val parsed = GsonBuilder().create().fromJson<Any>(objStr, clazz)
            // wrap turns a primitive class such as int into Integer, so cast accepts the boxed
            // value that Gson returned.
            obj = Primitives.wrap(clazz).cast(parsed)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return obj as T?
    }

    override fun <T : Parcelable?> getParcelable(key: String, clazz: Class<T>): T? =
        mmkv.decodeParcelable(key, clazz)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        mmkv.decodeBool(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int =
        mmkv.decodeInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long =
        mmkv.decodeLong(key, defaultValue)

    override fun getString(key: String, defaultValue: String): String =
        mmkv.decodeString(key, defaultValue) ?: defaultValue

    override fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    override fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    private val mmkv: MMKV get() = mmkvLazy.value
}
