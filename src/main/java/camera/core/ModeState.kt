/*
 * Closed set of camera mode singletons, each carrying an integer type code.
 */
package camera.core

sealed class ModeState(val type: Int) {

    object IdleState : ModeState(0)

    object BusyState : ModeState(2)

    object PausedState : ModeState(3)

}
