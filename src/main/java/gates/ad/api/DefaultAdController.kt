/*
 * No-op controller: setEnabled ignores its flag, and every scope read builds a new MainScope.
 */
package gates.ad.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class DefaultAdController : AdController {
    override val scope: CoroutineScope
        get() = MainScope()

    override fun setEnabled(enabled: Boolean) {

    }
}
