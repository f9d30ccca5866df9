/*
 * Passes a URL to the web page through TimedCache, then navigates. The put must come before
 * navigate so the page finds the URL when it opens.
 */
package app.web

import android.content.Context
import app.Router
import app.common.TimedCache
import e.v.g.app.AppContext

/**
 * Opens a URL in the app's web page (/vision_picture/web/open/page), which takes it from
 * TimedCache's "url".
 */
object WebRouter {

    class WebRequest(val url: String)

    fun open(context: Context?, request: WebRequest) {
        TimedCache.instance.put("url", request.url)
        /**
         * A null context falls back to AppContext.app.
         */
        Router.navigate(context ?: AppContext.app, "/vision_picture/web/open/page")
    }
}
