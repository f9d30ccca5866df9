/*
 * Takes the modules' lifecycle calls: attach fills the static application holders, then starts
 * MMKV and both routers; create hands every plugin service the environment and the debug flag,
 * then ties their release to the popup state. The plugin list is fetched once, on first use, and
 * create uses that same list for both steps. The memory and terminate callbacks do nothing.
 */
package app.res2

import android.app.Application
import android.content.Context
import app.boot.RouterBootstrap
import app.core.AppContextHolder
import app.core.ModularBase
import app.popup.PopupProxy
import com.didi.drouter.api.DRouter
import com.tencent.mmkv.MMKV
import e.v.g.app.AppContext

/**
 * The app's module lifecycle, which ModularApplication hands its callbacks to. attach sets the
 * application holders that the modules read and starts the key-value store and the routers;
 * create initialises every plugin service and, once the user has agreed to the privacy terms
 * (the compliance flag, now or later), releases them, which is their full start.
 */
class ListOwner(private val app: Application) : ModuleLifecycle {

    private val plugins by lazy { ServiceRegistry.getServices() }

    override fun attach(context: Context) {
        AppContext.app = app
        AppContext.initialized = true
        ModularBase.app = app
        AppContextHolder.attach(app)
        MMKV.initialize(app)
        RouterBootstrap.init(app)
        DRouter.init(app)
    }

    override fun create() {
        val environment = ListStorage.getEnvironment()
        for (plugin in plugins) {
            plugin.init(app, environment, getStorageTarget())
        }
        // observeForever has no lifecycle owner, and nothing here removes it, so every later popup
        // state reaches SaveListCallback.
        val release = SaveListCallback(plugins, app, this)
        PopupProxy.getPopupState().observeForever { release.accept(it) }
    }

    /** The debug flag that the plugins start with: the environment's. */
    fun getStorageTarget(): Boolean = ListStorage.getEnvironment()?.debug ?: false

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {}

    override fun terminate() {}
}
