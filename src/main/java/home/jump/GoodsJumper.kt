/*
 * Sends a tap on a goods record to a navigation handler chosen by the record's action string. jump
 * logs the record, maps the action to a JumpType and passes the record to the handler registered
 * for that type; a null record or an unmatched action ends after logging.
 */
package home.jump

import android.content.Context
import home.jump.handler.GoodsJumpHandler
import home.jump.handler.JumpHandler
import home.jump.handler.LinkJumpHandler
import home.jump.handler.PageJumpHandler
import app.log2.LogManager
import com.dn.stock.http.resp.GoodsVo

object GoodsJumper {
    /**
     * Created on first access and shared by all calls; each of the three JumpType values maps to
     * one handler.
     */
    private val handlers by lazy {
        linkedMapOf<JumpType, JumpHandler>().apply {
            put(JumpType.GOODS, GoodsJumpHandler())
            put(JumpType.LINK, LinkJumpHandler())
            put(JumpType.PAGE, PageJumpHandler())
        }
    }

    fun jump(context: Context, vo: GoodsVo?) {
        LogManager.getDefaultLogger().debug("goodsVo : $vo")
        if (vo == null) return
        val action = vo.action
        // For example, action "link" yields LINK; any other spelling, including a different case,
        // yields null.
        val type = JumpType.getType(action)
        LogManager.getDefaultLogger().debug("action : $type")
        if (type == null) {
            LogManager.getDefaultLogger().debug("action does not match")
            return
        }
        val jumpHandler = handlers[type]
        if (jumpHandler != null) {
            LogManager.getDefaultLogger().debug("使用${jumpHandler.jumpType.type}, 解析跳转")
            jumpHandler.handle(context, vo)
        }
    }
}
