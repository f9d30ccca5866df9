/*
 * Ties a LiveData observer to a Lifecycle. When the owner is destroyed, it removes that observer
 * from the LiveData and then removes itself from the lifecycle.
 */
package com.mc.gates.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 宿主销毁时移除 LiveData 上的 observer, 并解除自身对 lifecycle 的监听
 */
internal class LifeObserver(
    private val liveData: LiveData<Any?>,
    private val observer: Observer<Any?>,
    private val lifecycle: Lifecycle
): DefaultLifecycleObserver2() {

    override fun onDestroy(owner: LifecycleOwner) {
        liveData.removeObserver(observer)
        // Detaching here means no later events reach this object once cleanup is done.
        lifecycle.removeObserver(this)
    }
}
