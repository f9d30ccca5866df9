/*
 * Base for named pools: when a listener is added while the pool is active, it is notified at once
 * and removed if onNotify returns true.
 */
package app.cache.pool

import app.config.listener.Listener
import app.config.listener.ListenerList

abstract class NamedPool constructor(val name: String) : ListenerList() {

    override val isActive: Boolean
        get() = throw NullPointerException()

    override fun onListenerAdded(recently: Listener) {
        synchronized(listeners) {
            if (isActive) {
                if (recently.onNotify(this)) {
                    removeListener(recently)
                }
            }
        }
    }

    override fun toString(): String = name

}
