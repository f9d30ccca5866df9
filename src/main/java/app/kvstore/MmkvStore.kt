package app.kvstore

import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import java.io.Serializable

class MmkvStore(private val mmkvId: String) : KvStore {

    /**
     * Created on first access, so building a store costs nothing until a value is read or written.
     */
    val mmkv by lazy { MMKV.n(mmkvId, MMKV.MULTI_PROCESS_MODE) }

    override fun getBoolean(
        key: String,
        defValue: Boolean
    ) = mmkv.b(key, defValue)

    override fun getInt(
        key: String,
        defValue: Int
    ) = mmkv.c(key, defValue)

    override fun getLong(
        key: String,
        defValue: Long
    ) = mmkv.d(key, defValue)

    override fun <T : Parcelable> getParcelable(
        key: String,
        valueType: Class<T>
    ) = mmkv.e(key, valueType)

    /**
     * A stored string that fails to parse is printed and yields null instead of throwing.
     */
    override fun <T : Serializable> getObject(
        key: String,
        valueType: Class<T>
    ): T? = getString(key).let { json ->
        try {
            GsonBuilder().create().fromJson(json, valueType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The elvis keeps the result non-null even when the lookup returns null.
     */
    override fun getString(
        key: String,
        defValue: String
    ) = mmkv.f(key, defValue) ?: defValue

    override fun putBoolean(
        key: String,
        value: Boolean
    ) {
        mmkv.l(key, value)
    }

    override fun putInt(
        key: String,
        value: Int
    ) {
        mmkv.h(key, value)
    }

    override fun putLong(
        key: String,
        value: Long
    ) {
        mmkv.i(key, value)
    }

    override fun putParcelable(
        key: String,
        value: Parcelable
    ) {
        mmkv.j(key, value)
    }

    /**
     * A serialization failure or empty JSON writes nothing, so any earlier value under key is
     * kept.
     */
    override fun putObject(
        key: String,
        value: Serializable
    ) {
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
        mmkv.k(key, value)
    }

    /**
     * Only this store's own id reuses this instance; every other id builds a new, uncached store.
     */
    override fun forRepo(repoId: String) =
        if (repoId == mmkvId) this else MmkvStore(repoId)

}
