/*
 * Runs an action on every resume of the owner, or only on the first resume when once is true.
 */
package com.mc.gates.ad_turbo.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs the action when its owner is resumed; once, when once is set, and then stops observing.
 */
class OnResumeRunObserver(private val once: Boolean, private val action: Runnable) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        // The observer detaches before the action runs, so it stays removed even if the action
        // throws.
        if (once) owner.lifecycle.removeObserver(this)
        action.run()
    }
}
