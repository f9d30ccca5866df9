package home.jump

import android.content.Context
import home.jump.handler.GoodsJumpHandler
import home.jump.handler.JumpHandler
import home.jump.handler.LinkJumpHandler
import home.jump.handler.PageJumpHandler
import com.app.vision.util.LogUtil
import com.dn.stock.http.resp.GoodsVo

object GoodsJumper {
    /**
     * Built on first jump; every JumpType has an entry.
     */
    private val handlers by lazy {
        linkedMapOf<JumpType, JumpHandler>().apply {
            put(JumpType.GOODS, GoodsJumpHandler())
            put(JumpType.LINK, LinkJumpHandler())
            put(JumpType.PAGE, PageJumpHandler())
        }
    }

    fun jump(context: Context, vo: GoodsVo?) {
        LogUtil.d("goodsVo : $vo")
        // A null vo or an unrecognised action only logs and navigates nowhere.
        if (vo == null) return
        val action = vo.action
        val type = JumpType.getType(action)
        LogUtil.d("action : $type")
        if (type == null) {
            LogUtil.d("action does not match")
            return
        }
        val jumpHandler = handlers[type]
        if (jumpHandler != null) {
            // jumpType is used here only for the log message.
            LogUtil.d("使用${jumpHandler.jumpType.type}, 解析跳转")
            jumpHandler.handle(context, vo)
        }
    }
}
