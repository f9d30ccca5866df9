/*
 * Opens a web page for a goods record with action link; the URL goes through the timed cache under
 * the key "url", not through the route.
 */
package home.jump.handler

import android.content.Context
import home.jump.JumpType
import app.vip.entrance.PurchaseConfig
import app.Router
import app.common.TimedCache
import com.dn.stock.http.resp.GoodsVo

class LinkJumpHandler : JumpHandler {
    override val jumpType: JumpType
        get() = JumpType.LINK

    override fun handle(context: Context, vo: GoodsVo) {
        // For id 42 this becomes "goods_id-42", stored in PurchaseConfig before navigating.
        val str = "goods_id-${vo.appGoodsId}"
        PurchaseConfig.value = str
        // 链接通过缓存传给网页
        TimedCache.instance.put("url", vo.clickUrl)
        Router.navigate(context, "/vision_picture/web/open/page")
    }
}
