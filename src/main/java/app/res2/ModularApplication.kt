/*
 * Application base class that installs MultiDex and forwards attach, create, low-memory,
 * trim-memory and terminate events to one lazily created ModuleLifecycle.
 */
package app.res2

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex

/**
 * 模块 Application
 *  - attachBaseContext: 安装 MultiDex
 *  - 其余生命周期分发给 [ModuleLifecycle]
 */
open class ModularApplication : Application() {
    /** 模块生命周期接口 */
    private val lazyModule: Lazy<ModuleLifecycle> = lazy {
        // Built on the first getLifecycle call, which happens in attachBaseContext, and reused for
        // every later event.
        ListOwner(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed before getLifecycle so that classes outside the primary dex can load when the
        // lifecycle object is created.
        MultiDex.install(this)
        getLifecycle().attach(base)
    }

    override fun onCreate() {
        super.onCreate()
        // 生命周期分发
        getLifecycle().create()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        getLifecycle().onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        getLifecycle().onTrimMemory(level)
    }

    override fun onTerminate() {
        super.onTerminate()
        getLifecycle().terminate()
    }

    /**
     * Returns an instance of the ModuleLifecycle.
     *
     * @return the module lifecycle instance
     */
    fun getLifecycle(): ModuleLifecycle {
        return lazyModule.value
    }
}
