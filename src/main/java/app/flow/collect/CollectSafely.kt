package app.flow.collect

import kotlinx.coroutines.flow.Flow

/**
 * Collects every value into action; an error, or the CancellationException that an action throws to
 * stop early, ends the collection and goes to onError instead of the caller.
 */
suspend fun <T> Flow<T>.collectSafely(
    onError: suspend (Throwable) -> Unit = FlowErrorHandlers.ON_ERROR_IGNORE_CANCEL,
    action: suspend (T) -> Unit
) {
    try {
        collect { action(it) }
    } catch (e: Throwable) {
        onError(e)
    }
}
