package app.launcher

/**
 * What a [app.base.BaseViewModel.launch] block is doing, as its uiState tells the screen.
 */
sealed class RouteState

object LoadingState : RouteState()

object IdleState : RouteState()

data class FailedState(val message: String?) : RouteState()
