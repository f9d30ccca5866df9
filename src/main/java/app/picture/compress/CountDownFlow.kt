/*
 * Launches a countdown in the given scope and returns its Job so callers can cancel it. A step of
 * zero or less makes the downTo progression throw.
 */
package app.picture.compress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun CoroutineScope.countDownCoroutine(
    step: Long,
    targetCount: Long,
    onTick: (Long) -> Unit,
    onStart: (() -> Unit)?,
    onFinish: (() -> Unit)?,
): Job = flow {
    // Counts down from targetCount to 0, waiting step milliseconds after each value.
    for (now in targetCount downTo 0 step step) {
        emit(now)
        // With step 1000 and targetCount 3000, the ticks are 3000, 2000, 1000 and 0. A delay also
        // follows the 0, so onFinish fires one step later.
        delay(step)
    }
}
    .onEach { onTick(it) }
    .onStart { onStart?.invoke() }
    .onCompletion { if (it == null) onFinish?.invoke() }
    .launchIn(this)
