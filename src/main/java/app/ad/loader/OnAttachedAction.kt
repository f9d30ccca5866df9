/*
 * Suspends while collecting the enabled flag and passes each value to a new AdConfigObserver that
 * has no LiveData owner.
 */
package app.ad.loader

import app.flow.collect.collectSafely
import gates.ad.api.AdConfigManager

object OnAttachedAction {

    suspend operator fun invoke() {
        AdConfigManager.getInstance().observeEnabled().collectSafely { value ->
            GateRuntime.AdConfigObserver(null).onChanged(value)
        }
    }
}
