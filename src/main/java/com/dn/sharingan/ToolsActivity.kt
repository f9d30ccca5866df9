/*
 * Debug screen at /debug/tools. Its button takes the URL typed in the input, or a bundled asset
 * page when the input is empty. It stores the URL in TimedCache under "url", then routes to the
 * web page path.
 */
package com.dn.sharingan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.common.TimedCache
import app.Router
import com.alibaba.android.arouter.facade.annotation.Route
import lifecycle.queue.onThrottledClick
import app.databinding2.LinkBaseBinding
import com.dolphincamera.android.R

@Route(path = "/debug/tools")
class ToolsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: LinkBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_tools)
        // A throttled click stops rapid taps from opening several pages.
        binding.linkButton.onThrottledClick {
            val url = binding.jsTestInput.text.toString().takeUnless { it.isEmpty() }
                ?: "file:///android_asset/js/test.html"
            // The URL is cached before navigation starts.
            TimedCache.instance.put("url", url)
            Router.navigate(
                this@ToolsActivity,
                "/vision_picture/web/open/page"
            )
        }

    }
}
