/*
 * Declares a synchronous key-value store with typed put and get calls, plus forRepo, which yields
 * the store for a named repository.
 */
package app.kvstore

import android.os.Parcelable
import java.io.Serializable

/**
 * kv接口（同步）
 */
interface KvStore {
    fun forRepo(repoId: String): KvStore
    fun putObject(key: String, value: Serializable)
    fun putParcelable(key: String, value: Parcelable)

    fun putString(key: String, value: String)
    fun putBoolean(key: String, value: Boolean)

    fun <T : Serializable?> getObject(key: String, clazz: Class<T>): T?

    fun <T : Parcelable?> getParcelable(key: String, clazz: Class<T>): T?
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String, defaultValue: Long): Long
    /**
     * Omitting defaultValue makes a missing key read as an empty string.
     */
    fun getString(key: String, defaultValue: String = ""): String

    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
}
