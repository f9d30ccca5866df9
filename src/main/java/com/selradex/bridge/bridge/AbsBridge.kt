/*
 * Base for WebView bridges, where attach stores the WebView and context, registers the bridge as a
 * lifecycle observer and only then calls configure, so subclasses may use mWebView there. The
 * lifecycle overrides just forward to the defaults, leaving subclasses to override the events they
 * need.
 */
package com.selradex.bridge.bridge

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class AbsBridge : DefaultLifecycleObserver {
    var context:Context? = null
        private set
    /**
     * Lateinit, so any access before attach throws.
     */
    lateinit var mWebView: WebView

    fun attach(webView: WebView, context:Context) {
        this.mWebView = webView
        this.context = context
        (context as LifecycleOwner).lifecycle.addObserver(this)
        configure()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    abstract fun configure()
}
