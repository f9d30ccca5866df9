/*
 * Routes a goods record with action page to an app screen named by its clickUrl, which holds a
 * path, optionally followed by a comma and an extra value. The main screen is opened directly
 * through ARouter with a home tab number. Other paths go through Router, with the extra value left
 * in the timed cache under page_data.
 */
package home.jump.handler

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import home.jump.JumpType
import app.log2.LogManager
import app.Router
import app.common.TimedCache
import com.dn.stock.http.resp.GoodsVo

class PageJumpHandler : JumpHandler {
    override val jumpType: JumpType
        get() = JumpType.PAGE

    override fun handle(context: Context, vo: GoodsVo) {
        val clickUrl = vo.clickUrl

        if (clickUrl.isNullOrEmpty()) {
            LogManager.getDefaultLogger().debug("页面路径异常")
            return
        }

        val index = clickUrl.indexOf(",")
        if (index != -1) {
            val split = clickUrl.split(",")
            // For "/app/main,video" the path is "/app/main" and "video" goes to the third
            // parameter, data; any part after a second comma is dropped.
            val tab = if (split.size >= 2) {
                split[1]
            } else null
            navigate(context, split[0], tab)
        } else {
            navigate(context, clickUrl)
        }
    }

    /**
     * @param path 路由路径
     * @param data 额外传的数据
     * @param tab 主页特有
     */
    private fun navigate(
        context: Context,
        path: String,
        data: String? = null,
        tab: Int? = null
    ) {
        // Matches any path containing /app/main; handle never passes tab, so home_tab is 16002
        // and, in the example above, secondary_tab is "video".
        if (path.indexOf("/app/main") != -1) {
            val postCard = ARouter.getInstance().build("/app/main")
            postCard.withInt("home_tab", tab ?: 16002)
            data?.apply { postCard.withString("secondary_tab", data) }
            postCard.navigation(context)
        } else {
            data?.apply { TimedCache.instance.put("page_data", this) }
            Router.navigate(context, path)
        }
    }
}
