/*
 * Closes the ad when the owning lifecycle is destroyed, after detaching itself from that lifecycle
 * so the close runs once per owner.
 */
package com.mc.gates.ad_turbo.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config.state.ConfigState

/**
 * Ties a shown ad to the screen that shows it: when the screen is destroyed the ad is closed.
 */
class MaterialLifecycleObserver(private val ad: ConfigState) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        ad.onClose()
    }
}
