/*
 * Callback receiving each lifecycle event along with the owner that emitted it.
 */
package e.v.g.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface StateChangeListener {

    fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    )

}
