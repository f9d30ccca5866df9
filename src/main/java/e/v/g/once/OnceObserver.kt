package e.v.g.once

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Forwards every value except the first one to [delegate].
 */
class OnceObserver<T>(private val delegate: Observer<T>) : Observer<T> {

    private val first = AtomicBoolean(true)

    override fun onChanged(data: T) {
        // Only the first call sees true, so exactly one value is dropped, even across threads.
        if (!first.getAndSet(false)) {
            delegate.onChanged(data)
        }
    }
}
