/*
 * Returns the event flow's first value, or an empty string when the flow completes without
 * emitting.
 */
package ad.turbo.core3.request

import app.event.EventContext
import kotlinx.coroutines.flow.firstOrNull

/**
 * 获取当前用户 ASUID
 */
internal suspend fun fetchAsuid(): String {
    var asuid = ""
    EventContext.getInstance().eventFlow.firstOrNull()?.let {
        asuid = it
    }
    return asuid
}
