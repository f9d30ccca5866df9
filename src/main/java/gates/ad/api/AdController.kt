/*
 * Ad loading control: a coroutine scope and an on/off switch.
 */
package gates.ad.api

import kotlinx.coroutines.CoroutineScope

/**
 * 广告加载控制
 * */
interface AdController {

    val scope: CoroutineScope

    fun setEnabled(enabled: Boolean)
}
