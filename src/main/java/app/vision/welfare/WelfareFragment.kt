/*
 * Shows a tab of three clickable items. Each item tries to open an app link and falls back to a
 * web address when that fails. The fragment is registered under the route path that
 * WelfareTabProvider gives for this tab.
 */
package app.vision.welfare

import android.content.Intent
import android.net.Uri
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app.databinding.WelfareBaseBinding
import app.res.ids.LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The tab provider uses this same path string, so the two must be changed together.
 */
@Route(path = "/vision_picture/tab/welfare")
class WelfareFragment : BaseBindingFragment<WelfareBaseBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel = DefaultViewModel()

    override fun getLayoutRes(): Int = LayoutIds.fragment_tab_welfare

    /**
     * Each item differs only in its pair of links. Adding an item means binding its view to
     * another openLinkOrFallback call.
     */
    override fun initData() {
        binding.apply {
            meituanItem.setClick {
                openLinkOrFallback(
                    scheme = "imeituan://www.meituan.com/web?lch=cps:waimai:3:MEITUAN_APP_KEY:001:33:MEITUAN_MEDIA_ID&url=https%3A%2F%2Fclick.meituan.com%2Ft%3Ft%3D1%26c%3D2%26p%3DMEITUAN_LINK_CODE",
                    fallbackUrl = "https://click.meituan.com/t?t=1&c=2&p=MEITUAN_FALLBACK_CODE"
                )
            }
            elmeItem.setClick {
                openLinkOrFallback(
                    scheme = "eleme://web?action=ali.open.nav&module=h5&packageName=me.ele&bc_fl_src=locallife_wtzt_0-0-ADGROUPID-__REQID__-2&url=https%3A%2F%2Ffc.ele.me%2Fa%2FELEME_ACTIVITY_ID%3Fscene%3DELEME_SCENE_ID%26o2i_1st_clk%3D__CLICK_ID__&fastmode=1",
                    fallbackUrl = "https://u.ele.me/ELEME_LINK_CODE"
                )
            }
            // This item passes no app link, so it depends on the fallback path.
            didiItem.setClick {
                openLinkOrFallback(
                    scheme = "",
                    fallbackUrl = "https://v.didi.cn/DIDI_LINK_CODE?source_id=wktab"
                )
            }
        }
    }

    /**
     * Tries an ACTION_VIEW intent for the scheme first. Any exception, such as no installed app
     * handling it, is caught, and the fallback address is opened through the host activity
     * instead.
     */
    fun openLinkOrFallback(scheme: String, fallbackUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            intent.toUri(Intent.URI_INTENT_SCHEME)
            // A throw here is what moves control to the fallback branch.
            startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val data = Uri.parse(fallbackUrl)
            intent.data = data
            requireActivity().startActivity(intent)
        }
    }
}
