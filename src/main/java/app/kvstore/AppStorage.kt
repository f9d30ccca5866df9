package app.kvstore

import android.os.Parcelable
import java.io.Serializable

internal class AppStorage : KvStore {
    /**
     * The MMKV-backed store is created on first use, so constructing AppStorage opens nothing.
     */
    private val implLazy: Lazy<KvStore> = lazy { MmkvKvStore() }

    private val impl: KvStore get() = implLazy.value

    // region 单例
    companion object {
        /**
         * A single shared instance, created lazily under Kotlin's default synchronized lazy.
         */
        private val sharedInstanceLazy = lazy { AppStorage() }

        @JvmStatic
        internal val sharedInstance: AppStorage
            get() = sharedInstanceLazy.value

        internal fun getInstance() = sharedInstance
    }
    // endregion

    override fun forRepo(repoId: String): KvStore = impl.forRepo(repoId)

    // 所有操作委托给 [impl]
    override fun putObject(key: String, value: Serializable) = impl.putObject(key, value)
    /**
     * Every call forwards unchanged to impl; handling of missing keys and failures is
     * MmkvKvStore's.
     */
    override fun <T : Serializable?> getObject(key: String, clazz: Class<T>): T? = impl.getObject(key, clazz)
    override fun putParcelable(key: String, value: Parcelable) = impl.putParcelable(key, value)
    override fun <T : Parcelable?> getParcelable(key: String, clazz: Class<T>): T? = impl.getParcelable(key, clazz)
    override fun putString(key: String, value: String) = impl.putString(key, value)
    override fun getString(key: String, defaultValue: String): String = impl.getString(key, defaultValue)
    override fun putBoolean(key: String, value: Boolean) = impl.putBoolean(key, value)
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = impl.getBoolean(key, defaultValue)
    override fun putInt(key: String, value: Int) = impl.putInt(key, value)
    override fun getInt(key: String, defaultValue: Int): Int = impl.getInt(key, defaultValue)
    override fun putLong(key: String, value: Long) = impl.putLong(key, value)
    override fun getLong(key: String, defaultValue: Long): Long = impl.getLong(key, defaultValue)
}
