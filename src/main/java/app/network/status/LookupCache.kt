package app.network.status

import android.content.Context
import app.common.AppUtils

object LookupCache {
    /** The installed app's (version code, version name); 0 and "" when the package can't be read. */
    fun getVersionSafe(context: Context): Pair<Int, String> =
        Pair(AppUtils.getAppVersionCode(context), AppUtils.getAppVersionName(context).orEmpty())
}
