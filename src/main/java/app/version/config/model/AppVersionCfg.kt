package app.version.config.model

import e.o.d.w.b

class AppVersionCfg {
    /**
     * pass defaults to false, so a fresh object is blocked until setPass(true) is called.
     */
    @b("pass")
    private var pass = false
    /**
     * popup defaults to true.
     */
    @b("popup")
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
