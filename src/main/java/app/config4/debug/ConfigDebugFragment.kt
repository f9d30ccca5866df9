/*
 * Shows a debug page, registered at an ARouter path, that lists the app's configuration parameters
 * as text. initData builds the text once. It starts with the AppInfoProvider's config string split
 * into lines at each comma, then adds labelled URLs from AppInfoManager. Last comes a feedback URL
 * whose query value is Base64 of appid, pid and lsn, or a fixed string if building that URL
 * throws.
 */
package app.config4.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.didi.drouter.api.DRouter
import app.base.BaseFragment
import app.config4.AppInfoManager
import app.debug.binding.DebugBindingBase
import app.info.AppInfoProvider
import okio.ByteString.Companion.toByteString

@Route(path = "/config/debug/page")
class ConfigDebugFragment : BaseFragment() {
    private lateinit var databing: DebugBindingBase
    /**
     * This is looked up once, when the fragment is constructed. If no provider is registered it is
     * null, and the page then shows a fixed error text in place of the config.
     */
    private val infoService: AppInfoProvider? = DRouter.build(AppInfoProvider::class.java).getService()
    override fun getLayoutRes() = app.R.layout.config_debug_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        databing = DebugBindingBase.inflate(inflater, container, false)
        return databing.root
    }

    override fun initData() {
        requireActivity().title = "config参数"
        val appConfig = infoService?.buildAppConfig(requireContext())?.toString() ?: "参数格式错误"
        // Each comma becomes a line break, so "a=1,b=2" is shown as two lines.
        val desc = appConfig.replace(",", "\n")
            .plus("\n ${"隐私地址"}:")
            .plus(AppInfoManager.buildClearPrivateUrl())
            .plus("\n ${"协议地址"}:")
            .plus(AppInfoManager.buildClearUserUrl())
            .plus("\n ${"帮助地址"}:")
        val param = try {
            val config = AppInfoManager.config
            // For example, appId 1, projectId 2 and lsn 3 join to "appid=1&pid=2&lsn=3" before
            // Base64 encoding.
            val section1 = listOf("appid" to config.appId, "pid" to config.projectId, "lsn" to config.lsn)
                .map { "${it.first}=${it.second}" }
                .joinToString("&") { it }
            val encoded = section1.toByteArray().let { b ->
                b.toByteString()
            }.let { c ->
                c.base64()
            }
            AppInfoManager.buildUrl("h") + "/feedback/questionFeedback.html?value=$encoded"
        } catch (e: Exception) {
            "YXBwaWQ9Mzc5MzYmcGlkPTM3OTM2MDAwJmxzbj00NTYzNTY4Mw=="
        }
        // The final text is the description with the last label's value, the feedback URL or the
        // fallback string, appended.
        desc.plus(param).let { text ->
            databing.debugText.text = text
        }
    }
}
