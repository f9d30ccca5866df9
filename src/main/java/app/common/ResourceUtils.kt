/*
 * Resource lookups, such as strings and colors, made against the Application's resources rather
 * than a screen's context.
 */
package app.common

import android.content.res.Resources
import app.core.ModularBase

object ResourceUtils {

    fun getGlobalResource2(): Resources {
        return ModularBase.app.resources
    }

    fun getString2(id: Int): String {
        return getGlobalResource2().getString(id)
    }

    /**
     * @param id
     * Xml中颜色文件的entry
     * @return 返回int型RGB颜色到UI进行显示
     */
    fun getColor(id:Int):Int{
        val resources = getGlobalResource2()
        // A null theme resolves the color without theme attributes; this overload requires API 23
        // or higher.
        return resources.getColor(id, null)
    }
}
