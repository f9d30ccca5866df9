/*
 * An abstract DefaultLifecycleObserver whose six callbacks each only call the interface's default
 * body. Subclasses override just the events they need, as LifeObserver does with onDestroy.
 */
package com.mc.gates.base.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 所有回调均转交给接口的默认实现, 子类按需覆盖
 */
internal abstract class DefaultLifecycleObserver2 : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Subclasses that do their cleanup here need not call super, since the default body does
     * nothing.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
