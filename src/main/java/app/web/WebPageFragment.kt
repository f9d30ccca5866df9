package app.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.common.TimedCache
import com.selradex.bridge.bridge.CommandBridge
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The app's web page: shows the URL that was put under "url" in TimedCache, with the JS bridge
 * (CommandBridge) attached.
 */
@Route(path = "/vision_picture/web/open/page")
class WebPageFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            // The page's script reaches the app through the JS bridge (dnwx.sendCommand).
            CommandBridge().attach(this, requireActivity())
            webViewClient = WebViewClient()
            (TimedCache.instance.get("url") as? String)?.let { loadUrl(it) }
        }
}
