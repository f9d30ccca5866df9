/*
 * Forwards each of the six androidx lifecycle callbacks unchanged, with the same owner, to the
 * same-named method of the wrapped observer. Any androidx Lifecycle can therefore drive the app's
 * own observer like a DefaultLifecycleObserver, and the wrapped observer only hears the events
 * this wrapper receives.
 */
package com.calrinex.core.life

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import e.v.g.lifecycle.LifecycleObserver

/**
 * Registers the app's own [LifecycleObserver] on an androidx Lifecycle by passing each event on.
 */
class ObscureDefaultLifecycleObserverWrapper(private val observer: LifecycleObserver) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) = observer.onCreate(owner)

    override fun onStart(owner: LifecycleOwner) = observer.onStart(owner)

    override fun onResume(owner: LifecycleOwner) = observer.onResume(owner)

    override fun onPause(owner: LifecycleOwner) = observer.onPause(owner)

    override fun onStop(owner: LifecycleOwner) = observer.onStop(owner)

    override fun onDestroy(owner: LifecycleOwner) = observer.onDestroy(owner)
}
