/*
 * Opens the album or the video detail screen for a goods record whose action is goods. The screen
 * is picked from the record's appGoodsType; the record's id, label and cover are copied into an
 * object held in the shared StockState, together with the media type, before Router.navigate is
 * called.
 */
package home.jump.handler

import android.content.Context
import app.stock.model.StockState
import home.jump.JumpType
import home.jump.MediaType
import app.log2.LogManager
import app.Router
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.CategoryVo
import com.dn.stock.http.resp.GoodsVo

class GoodsJumpHandler : JumpHandler {
    override val jumpType: JumpType
        get() = JumpType.GOODS

    override fun handle(context: Context, vo: GoodsVo) {
        val type = MediaType.getType(vo.appGoodsType)
        when (type) {
            MediaType.PICTURE -> {
                LogManager.getDefaultLogger().debug("goostype: ${vo.appGoodsType}")
                // Only id, label and cover carry over; the other text fields are empty strings and
                // both numeric fields are -1.
                val categoryVo = CategoryVo(
                    vo.appGoodsId,
                    vo.label,
                    "",
                    vo.cover,
                    "",
                    "",
                    "",
                    -1,
                    -1
                )
                // The picture media type is set together with the category, so both describe the
                // same record.
                StockState.updateMediaType(StockState.MediaType.Picture)
                StockState.category = categoryVo
                Router.navigate(context, "/id_album/home")
            }

            MediaType.VIDEO -> {
                LogManager.getDefaultLogger().debug("goostype: ${vo.appGoodsType}")
                StockState.updateMediaType(StockState.MediaType.Video)
                // The video path stores a label object, with the id converted to a string, instead
                // of a category.
                StockState.categoryLabel = CategoryLabelVo(
                    vo.appGoodsId.toString(),
                    vo.label,
                    vo.cover,
                    "",
                    "",
                    ""
                )
                //跳转详情页
                Router.navigate(context, "/vision_picture/video/detail")
            }

            else -> {
                // An appGoodsType other than image or video leads to no navigation.
                LogManager.getDefaultLogger().debug("无法区分类型")
            }
        }
    }
}
