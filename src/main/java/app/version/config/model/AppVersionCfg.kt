/*
 * Gson-mapped version gate where isBlocked is the inverse of pass. A response without pass keeps
 * the initializer false and is blocked, while popup defaults to true.
 */
package app.version.config.model

import com.google.gson.annotations.SerializedName

class AppVersionCfg {
    @SerializedName("pass")
    private var pass = false
    @SerializedName("popup")
    private var popup = true

    val isBlocked: Boolean
        get() = !pass

    fun isPopup(): Boolean {
        return popup
    }

    fun setPass(pass: Boolean) {
        this.pass = pass
    }

    override fun toString(): String {
        return "AppVersionCfg(pass='$pass', popup='$popup')"
    }

}
