/*
 * Removes keys from a private SharedPreferences file named "kv-sp-lite", opened lazily from the
 * app context.
 */
package app.kvstore

import android.content.Context
import android.content.SharedPreferences
import e.v.g.app.AppContext

/**
 * 将kv存储封装为轻量级存储仓储（<SharedPreferences> 存储）
 */
object SpKvStore {
    /**
     * 轻量化sp存储
     */
    val spLazy: Lazy<SharedPreferences> =
        lazy {
            AppContext
                .app
                .getSharedPreferences("kv-sp-lite", Context.MODE_PRIVATE)
        }

    fun delete(key: String): Boolean {
        val editor = sp.edit()
        editor.remove(key)
        editor.apply()
        // apply finishes the disk write in the background, so true is returned whether or not the
        // key existed.
        return true
    }

    private val sp get() = spLazy.value
}
