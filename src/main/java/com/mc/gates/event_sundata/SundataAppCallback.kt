/*
 * Runs when the app attaches, and only in the main process. It registers an EventSender2 listener
 * with EventManager. If the SDK's sendLimiter grants a permit, it sets the Application as the SDK
 * context and advances the stored session counter. onInit does nothing, and getOrder returns 0.
 */
package com.mc.gates.event_sundata

import android.app.Application
import android.content.Context
import com.didi.drouter.annotation.Service
import com.mc.gates.manager.application.IAppCallback
import app.event.EventManager
import app.sdk.EventSender2
import app.sdk.SunDataSdk
import app.stats.storage.EnvPrefsHolder

@Service(function = [IAppCallback::class])
class SundataAppCallback : IAppCallback {

    override fun getOrder(): Int {
        return 0
    }

    override fun onAttach(app: Application, context: Context, isMainProcess: Boolean) {
        // 仅主进程上报
        if (!isMainProcess) return

        // 注册事件监听
        EventManager.getInstance().addListener(EventSender2())

        // session + 1
        SunDataSdk.getInstance().apply {
            if (sendLimiter.tryAcquire()) {
                // sunData context
                this.context = app

                // increase session
                var session = EnvPrefsHolder.getPrefs().getInt("session:id", 0)
                // A missing, zero or negative value starts at 100; otherwise the value goes up by
                // one. For example, 0 gives 100 and 100 gives 101.
                session = if (session <= 0) 100 else (session + 1)
                // apply() updates the in-memory prefs at once and writes to disk in the
                // background.
                EnvPrefsHolder.getPrefs().edit().putInt("session:id", session).apply()
                logger.debug("preinit", "session: $session")
            }
        }
    }

    override fun onInit(app: Application, isMainProcess: Boolean) {
        // 无需处理
    }
}
