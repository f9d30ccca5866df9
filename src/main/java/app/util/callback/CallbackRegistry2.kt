/*
 * Lazily created singleton holding a nullable list of IAppCallback, which stays null until
 * assigned.
 */
package app.util.callback

import com.mc.gates.manager.application.IAppCallback

class CallbackRegistry2 {

    companion object {

        private val instanceLazy = lazy { CallbackRegistry2() }
        val instance get() = instanceLazy.value

    }

    var callbacks: List<IAppCallback>? = null

}
