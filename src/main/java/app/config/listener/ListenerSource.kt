/*
 * Exposes a Boolean state flow together with a current enabled flag.
 */
package app.config.listener

interface ListenerSource {
    val stateFlow: kotlinx.coroutines.flow.Flow<Boolean>

    val isEnabled: Boolean
}
