/*
 * Keeps shared state for the stock flow in one singleton: the current category, label, goods and
 * config responses, media type and explore theme, plus LiveData for login and loading.
 * resolveGoodsId reads mediaType together with category or categoryLabel, so callers set those
 * before asking for an id.
 */
package app.stock.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.CategoryVo
import com.dn.stock.http.resp.ConfigResp
import com.dn.stock.http.resp.GoodsTeltenexResp
import com.dn.stock.http.resp.WorksResp

object StockState {

    var categoryId: String? = null

    var goodsId: String? = null

    var category: CategoryVo? = null

    var categoryLabel: CategoryLabelVo? = null

    var goodsTeltenex: GoodsTeltenexResp? = null

    var config: ConfigResp? = null

    var mediaType: MediaType = MediaType.Picture

    var labelList: List<CategoryLabelVo> = emptyList()

    var exploreTheme: ExploreTheme = ExploreTheme.fromIndex(0)

    val loginState = MutableLiveData(false)

    /**
     * Set to true and back to false when the confirm page hands the picture to the loading page.
     */
    val sharedLoading = MutableLiveData(false)

    /**
     * Returns a Long as a string and prefers the selected category or label over the response: for
     * Video, a categoryLabel goodId of "12" gives "12", a non-numeric one falls back to resp's
     * goodId, and with neither it returns "0". It does not write the goodsId property.
     */
    fun resolveGoodsId(resp: WorksResp?): String {
        val goodsId = if (MediaType.Video == mediaType) {
            categoryLabel?.goodId?.toLongOrNull()
                ?: resp?.goodId?.toLongOrNull() ?: 0
        } else {
            if (isPicture()) {
                category?.appGoodsId
                    ?: resp?.goodId?.toLongOrNull() ?: 0
            } else 0
        }

        return goodsId.toString()
    }

    fun isPicture(): Boolean {
        return MediaType.Picture == mediaType
    }

    fun openHomeTab(context: Context, index: Int) {
        ARouter.getInstance()
            .build("/app/main")
            .withInt("home_tab", index)
            .navigation(context)
    }

    fun updateMediaType(type: MediaType) {
        mediaType = type
    }

    /**
     * typeName is a plain constructor parameter, so only id is stored on each entry.
     */
    enum class MediaType(val id: Int, typeName: String) {
        Picture(1, "picture"), Video(2, "video")
    }
}
