/*
 * Sets up a WebView for JavaScript and registers this object as the page global "dnwx", so page
 * scripts can send JSON commands through sendCommand. Each message moves to the host's lifecycle
 * coroutine scope. There it is dropped if it is empty or if the current page is neither on the
 * business host over https nor a bundled asset page. Otherwise it is parsed into a JsBridgeMessage
 * and handed to the command registered under its name. Replies go back by evaluating
 * window.jsBridge.postBridgeCallback with two escaped strings. configure must run before pages can
 * call in, and onDestroy blanks the view.
 */
package com.selradex.bridge.bridge

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.callback2.BiTransform
import app.log2.LogManager
import app.res2.ListStorage
import bridge.commands.callback.JsValueCallback
import bridge.commands.impl.CommandRegistry
import ads.model.JsBridgeMessage
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import java.io.File

@SuppressLint("JavascriptInterface")
class CommandBridge : AbsBridge() {
    private val logger by lazy {
        LogManager.getTaggedLogger("dnwx")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun configure() {
        mWebView.let {
            it.settings.javaScriptEnabled = true
            // - 无滚动条 -
            it.isVerticalScrollBarEnabled = false
            it.isHorizontalScrollBarEnabled = false
            it.context.apply {
                // - 无背景 -
                it.setBackgroundColor(0)
                // This white resource is set after the transparent colour, so it is the background
                // the view keeps.
                it.setBackgroundResource(android.R.color.white)
            }
            it.overScrollMode = WebView.OVER_SCROLL_NEVER
            it.isNestedScrollingEnabled = false
            it.apply {
                settings.apply {
                    loadsImagesAutomatically = true
                    blockNetworkImage = false
                    useWideViewPort = false
                    loadWithOverviewMode = false
                    setSupportZoom(false)
                    builtInZoomControls = false
                    displayZoomControls = false
                    textZoom = 100
                    setSavePassword(false)
                    allowFileAccess = false
                    javaScriptCanOpenWindowsAutomatically = true
                    defaultTextEncodingName = "utf-8"
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    domStorageEnabled = true
                    databaseEnabled = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    cacheMode = WebSettings.LOAD_DEFAULT
                    setAppCacheEnabled(true)
                    // The cache directory sits under the app's private files directory and is
                    // created, with any parent folders, only when the path does not exist yet.
                    val appCache = context.filesDir.absolutePath + "/webCache"
                    File(appCache).apply {
                        if (!exists() && !isDirectory) {
                            mkdirs()
                        }
                    }
                    it.settings.setAppCachePath(appCache)
                }
            }
            // Page scripts reach this object as window.dnwx, for example
            // window.dnwx.sendCommand(json).
            it.addJavascriptInterface(this, "dnwx")
        }
    }

    @JavascriptInterface
    fun sendCommand(json: String?) {
        // WebView calls JavascriptInterface methods on its own background thread. lifecycleScope
        // runs the block on the main thread, where mWebView may be touched. The cast throws if the
        // context is not a LifecycleOwner, and a null context drops the message.
        this.context?.let {
            (it as LifecycleOwner).lifecycleScope.launch {
                if (json.isNullOrEmpty()) {
                    logger.logger.info("[CommandBridge]", "failed case json isNullOrEmpty", null)
                    return@launch
                }
                logger.logger.info("[CommandBridge]", "msg=[$json]", null)
                // Only the app's own pages, from its server or its assets, may send commands.
                val page = Uri.parse(mWebView.url.orEmpty())
                // Both the scheme and the host must match. For example, the same host over http is
                // refused unless the URL starts with the asset prefix below.
                val fromServer = page.scheme == "https" && page.host == ListStorage.getEnvironment()?.host?.business
                if (!fromServer && !mWebView.url.orEmpty().startsWith("file:///android_asset/")) {
                    logger.logger.info("[CommandBridge]", "refused, page=[${mWebView.url}]", null)
                    return@launch
                }
                try {
                    // Malformed JSON yields null here instead of reaching the outer catch, and the
                    // lookup below then runs no command.
                    val obj = try {
                        GsonBuilder().create().fromJson(json, JsBridgeMessage::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    CommandRegistry.commands.getOrDefault(obj?.command, null)?.execute(
                        mWebView.context,
                        obj?.params,
                        object : BiTransform<String, String, Unit> {
                            override fun apply(t1: String, t2: String) {
                                // Backticks, backslashes and dollar signs are escaped so each
                                // value stays inside its template literal; for example a`b is sent
                                // as a\`b.
                                mWebView.evaluateJavascript(
                                    "javascript:window.jsBridge.postBridgeCallback(`${escapeForTemplate(t1)}`, `${escapeForTemplate(t2)}`)",
                                    JsValueCallback(this@CommandBridge),
                                )
                            }
                        },
                    )
                } catch (e: Exception) {
                    // Exceptions thrown while running a command are logged here and do not
                    // propagate back to the page.
                    logger.logger.info("[CommandBridge]", "failed, msg=[" + e.localizedMessage + ']', null)
                    e.printStackTrace()
                }
            }
        }
    }

    // keeps the values literal inside the JS template strings
    private fun escapeForTemplate(value: String): String =
        value.replace("\\", "\\\\").replace("`", "\\`").replace("$", "\\\$")

    /**
     * Scripting is switched off and the clients are replaced with defaults before the blank page
     * loads. Clearing history afterwards keeps back navigation from returning to the earlier page.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        mWebView.apply {
            stopLoading()
            settings.javaScriptEnabled = false
            webViewClient = WebViewClient()
            webChromeClient = null
            loadUrl("about:blank")
            clearHistory()
        }
    }
}
