/*
 * View model base that exposes a LiveData of RouteState and owns an Rx CompositeDisposable, which
 * is disposed when the view model is cleared. launch runs a coroutine in viewModelScope and
 * publishes LoadingState before the block, IdleState after the block completes, and FailedState
 * with the exception message if the block throws.
 */
package app.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.launcher.FailedState
import app.launcher.IdleState
import app.launcher.LoadingState
import app.launcher.RouteState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseViewModel : ViewModel() {
    val uiState = MutableLiveData<RouteState>()

    protected val disposables = CompositeDisposable()


    /**
     * [viewModelScope]的协程体
     * @param context 其他需要的上下文
     * @param block 协程体
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((e: Exception) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit
    ) {
        // uiState.value is assigned directly, which LiveData allows only on the main thread;
        // viewModelScope uses the main dispatcher unless context replaces it.
        viewModelScope.launch(context) {
            try {
                uiState.value = LoadingState
                block()
                uiState.value = IdleState
            } catch (e: Exception) {
                // On cancellation only onError is called and uiState keeps LoadingState; any other
                // exception sets FailedState first, then calls onError.
                if (e is CancellationException) {
                    onError?.invoke(e)
                } else {
                    uiState.value = FailedState(e.message)
                    onError?.invoke(e)
                }
            }
        }
    }


    override fun onCleared() {
        Log.i(javaClass.simpleName, "onCleared: ")
        // Disposes every Rx subscription that subclasses added to disposables.
        disposables.dispose()
    }

}
