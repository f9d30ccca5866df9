/*
 * Contract for one navigation strategy, tagged with the JumpType it serves.
 */
package home.jump.handler

import android.content.Context
import home.jump.JumpType
import com.dn.stock.http.resp.GoodsVo

interface JumpHandler {
    val jumpType: JumpType
    fun handle(context: Context, vo: GoodsVo)
}
