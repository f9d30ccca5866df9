/*
 * Disposable whose state lives in an AtomicBoolean and is mirrored into an ObservableBoolean for
 * data binding; a lifecycle listener registered at construction drives both flags, and dispose can
 * also be called directly.
 */
package e.v.g.lifecycle

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Disposed when the owner is destroyed and reset when it is created again.
 */
class LifecycleBinding(lifecycleOwner: LifecycleOwner) : Disposable {
    private val destroyed = AtomicBoolean(false)
    private val gate = ObservableBoolean(false)
    init {
        // Registering replays events up to the owner's current state, so an owner that is already
        // created delivers ON_CREATE here, which does nothing while not disposed.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver(LifecycleStateListener()::onStateChanged))
    }

    override fun dispose() {
        // compareAndSet makes repeated calls do nothing, so gate flips to true only once per
        // disposal.
        if (destroyed.compareAndSet(false, true)) {
            gate.set(true)
        }
    }

    override fun isDisposed(): Boolean {
        return destroyed.get()
    }

    inner class LifecycleStateListener : StateChangeListener {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    if (isDisposed()) {
                        if (destroyed.compareAndSet(true, false)) {
                            gate.set(false)
                        }
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    if (!isDisposed()) {
                        dispose()
                    }
                }
                else -> {

                }
            }
        }
    }
}
