package app.kvstore

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.io.Serializable

/**
 * 真正实现
 */
class MmkvKvStore : KvStore {
    private val mmkvLazy = lazy {
        MMKV.n("modular:kv", 2)
    }

    /**
     * "modular:kv" is this store's own repository ID, so it returns this rather than opening a
     * second handle.
     */
    override fun forRepo(repoId: String): KvStore = when (repoId) {
        "modular:kv" -> this
        else -> MmkvStore(repoId)
    }

    /**
     * Serialization failures are printed and swallowed; a null or empty result writes nothing and
     * leaves any old value in place.
     */
    override fun putObject(key: String, value: Serializable) {
        var objStr: String? = null
        try {
            objStr = e.o.d.e_2().a().i(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!objStr.isNullOrEmpty()) {
            putString(key, objStr)
        }
    }

    override fun putParcelable(key: String, value: Parcelable) {
        mmkv.j(key, value)
    }

    override fun putString(key: String, value: String) {
        mmkv.k(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        mmkv.l(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Serializable?> getObject(key: String, clazz: Class<T>): T? {
        var obj: Any? = null
        val objStr = e.o.a.a.i.t.i.e_2.F0(this, key, null, 2, null)
        // Any parse or cast failure is printed and the method returns null.
        try {
            val parsed = e.o.d.e_2().a().e<Any>(objStr, clazz)
            obj = e.o.a.a.i.t.i.e_2.g2(clazz).cast(parsed)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return obj as T?
    }

    override fun <T : Parcelable?> getParcelable(key: String, clazz: Class<T>): T? =
        mmkv.e(key, clazz)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        mmkv.b(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int =
        mmkv.c(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long =
        mmkv.d(key, defaultValue)

    /**
     * The elvis fallback also covers a null return from MMKV.
     */
    override fun getString(key: String, defaultValue: String): String =
        mmkv.f(key, defaultValue) ?: defaultValue

    override fun putInt(key: String, value: Int) {
        mmkv.h(key, value)
    }

    override fun putLong(key: String, value: Long) {
        mmkv.i(key, value)
    }

    /**
     * Opened on first use, not when the store is constructed.
     */
    private val mmkv: MMKV get() = mmkvLazy.value
}
