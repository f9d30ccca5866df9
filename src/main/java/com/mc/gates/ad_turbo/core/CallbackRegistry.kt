/*
 * Keeps a list of distinct callbacks under a lock and tells a single listener of each change after
 * the lock is released. Setting the listener replays the callbacks already held, so it sees the
 * same set as if it had been there from the start. RemoveWithLifecycleObserver unregisters a
 * callback when its owner's lifecycle is destroyed.
 */
package com.mc.gates.ad_turbo.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The callbacks a strategy reports to. Each is held once; the listener hears of every callback as
 * it is registered (those already held when the listener is set included) and unregistered.
 */
class CallbackRegistry<T> {
    private val items = ArrayList<T>()

    var listener: Listener<T>? = null
        set(value) {
            field = value
            // Replays over a copy, so registering from inside onRegistered does not disturb the
            // loop.
            if (value != null) listeners().forEach { value.onRegistered(it) }
        }

    fun register(item: T): Boolean {
        // The check and the add happen under one lock, so two threads registering the same
        // callback add it once; the duplicate call returns false.
        val added = synchronized(items) { if (items.contains(item)) false else items.add(item) }
        // Called outside the lock, so the listener may call back into the registry.
        if (added) listener?.onRegistered(item)
        return added
    }

    fun unregister(item: T): Boolean {
        val removed = synchronized(items) { items.remove(item) }
        if (removed) listener?.onUnregistered(item)
        return removed
    }

    /** A copy of the callbacks held now, oldest first. */
    fun listeners(): List<T> = synchronized(items) { ArrayList(items) }

    fun all() = listeners()
    fun snapshot() = listeners()

    interface Listener<T> {
        fun onRegistered(item: T)
        fun onUnregistered(item: T)
    }

    /** Unregisters the callback when its owner's lifecycle ends. */
    class RemoveWithLifecycleObserver<T>(private val item: T, private val registry: CallbackRegistry<T>) :
        DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Removes itself first, so the destroyed lifecycle keeps no reference to this
            // observer.
            owner.lifecycle.removeObserver(this)
            registry.unregister(item)
        }
    }
}
