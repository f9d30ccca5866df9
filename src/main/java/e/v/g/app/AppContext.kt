/*
 * Global holder for the Application; reading app before assignment throws
 * UninitializedPropertyAccessException.
 */
package e.v.g.app

import android.annotation.SuppressLint
import android.app.Application

object AppContext {

    @JvmStatic
    @SuppressLint("StaticFieldLeak")
    lateinit var app: Application

    @JvmStatic
    var initialized = false

}
