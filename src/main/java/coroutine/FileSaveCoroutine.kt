/*
 * Holds one shared MainScope and a MutableSharedFlow, both reached through the single instance.
 */
package coroutine

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The scope and the save events after which EventService re-syncs the event session. Nothing in
 * the code emits a save and nothing implements the event session, so the collector never starts.
 */
class FileSaveCoroutine private constructor() {
    val scope = MainScope()
    /**
     * No replay and no buffer: an emit waits for every current collector, and it is dropped when
     * nothing is collecting.
     */
    val flow = MutableSharedFlow<Unit>()

    companion object {
        val instance = FileSaveCoroutine()
    }
}
