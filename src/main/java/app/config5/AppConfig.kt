/*
 * Holds pairs of meta-data keys, a primary key and a fallback key, and reads a setting through
 * MetaDataReader by trying the first key and then the second. Several pairs use the same key
 * twice.
 */
package app.config5

import android.content.Context
import app.common.MetaDataReader

object AppConfig {
    /**
     * When both keys of a pair are equal, a miss on the first key just repeats the same lookup.
     */
    val ddk2: Pair<String, String>
        get() = "config.app.ddk2" to "config.app.ddk2"
    val transferKey: Pair<String, String>
        get() = "androidx.core.util.prj" to "easyshare_transfer_key"
    val companyIndex: Pair<String, String>
        get() ="config.app.companyIndex" to "config.app.companyIndex"


    val vigameAppId: Pair<String, String>
        get() = "com.vigame.sdk.appid" to "wx_qlauncher_coop"
    val vigameChannel: Pair<String, String>
        get() = "com.vigame.sdk.channel" to "com.vivo.vcode.moduleId"
    val vigameAppKey: Pair<String, String>
        get() = "com.vigame.sdk.appkey" to "com.google.android.wearable.beta.app"

    val carApplication: Pair<String, String>
        get() = "com.google.android.gms.car.application" to "com.google.android.gms.car.application"


    val mainHost: Pair<String, String>
        get() = "main_host" to "main_host"
    val email: Pair<String, String>
        get() = "email" to "email"

    /**
     * Reads the value stored under the pair's first key and falls back to
     * its second key when the first one is missing or empty.
     */
    fun readConfigValue(context: Context, pair: Pair<String, String>): String? {
        val value = MetaDataReader.getMetaData(context, pair.first, null)
        // The second read's result is returned as it is, so it can be null or empty. For example,
        // if "email" is missing under both keys, the result is whatever MetaDataReader returns for
        // the null default.
        return if (value.isNullOrEmpty()) MetaDataReader.getMetaData(context, pair.second, null) else value
    }
}
