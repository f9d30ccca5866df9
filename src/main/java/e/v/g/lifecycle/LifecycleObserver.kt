/*
 * One callback per lifecycle stage, each given the owner whose lifecycle changed.
 */
package e.v.g.lifecycle

import androidx.lifecycle.LifecycleOwner

interface LifecycleObserver {

    fun onCreate(owner: LifecycleOwner)

    fun onStart(owner: LifecycleOwner)

    fun onResume(owner: LifecycleOwner)

    fun onPause(owner: LifecycleOwner)

    fun onStop(owner: LifecycleOwner)

    fun onDestroy(owner: LifecycleOwner)
}
