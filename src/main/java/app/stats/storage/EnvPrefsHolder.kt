/*
 * Opens the private "sundata-env" SharedPreferences from the SDK context on first access and reads
 * the first-init time from them, returning 0 when it was never stored.
 */
package app.stats.storage

import android.content.Context
import android.content.SharedPreferences
import app.sdk.SunDataSdk

object EnvPrefsHolder {
    private const val TIME_FIRST_INIT = "time:first_init"

    val prefsLazy: SharedPreferences by lazy {

        SunDataSdk.getInstance().context.getSharedPreferences("sundata-env", Context.MODE_PRIVATE)
    }

    fun getPrefs(): SharedPreferences = prefsLazy

    /**
     * 获取首次初始化时间。
     *
     * @return 首次初始化时间，未设置时返回 0
     */
    fun getFirstInitTime(): Long {
        return getPrefs().getLong(TIME_FIRST_INIT, 0L)
    }
}
