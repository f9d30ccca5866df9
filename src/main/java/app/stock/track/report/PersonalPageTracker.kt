/*
 * Reports personal-page clicks. Each of seven optional strings is copied into p1 to p7 only when
 * it is non-empty, and the map is sent under personal_page.
 */
package app.stock.track.report

import android.text.TextUtils
import app.stock.track.BaseTracker
import app.util.StorageUtil

// 个人中心打点
object PersonalPageTracker : BaseTracker() {
    /**
     * @param [p1] p1指“投稿、升级、进入动作、vip专区、分享商品、购物车”。
     *
     * @param [p2] p2指打点子项描述，格式为“广告标识+#额外参数 打点重要特殊字段,多个字段需要拼接”
     *
     * @param [p3] 如VIP专区可点击位置的统计
     *
     * @param [p4] action_from, 指点击源
     *
     * @param [p5] 如分享商品的商品id
     */
    fun trackPersonalPageEvent(
        p1: String = "", p2: String = "", p3: String = "",
        p4: String = "", p5: String = "", p6: String = "", p7: String = ""
    ) {
        val params = mutableMapOf<String, String>()

        // Every argument is optional, so a call with only p1 = "vip" sends a map that holds just
        // p1, and a call with no arguments sends an empty map.
        if (!TextUtils.isEmpty(p1)) StorageUtil.putP1(params, p1)
        if (!TextUtils.isEmpty(p2)) StorageUtil.putP2(params, p2)
        if (!TextUtils.isEmpty(p3)) StorageUtil.putP3(params, p3)
        if (!TextUtils.isEmpty(p4)) StorageUtil.putP4(params, p4)
        if (!TextUtils.isEmpty(p5)) StorageUtil.putP5(params, p5)
        if (!TextUtils.isEmpty(p6)) StorageUtil.putP6(params, p6)
        if (!TextUtils.isEmpty(p7)) StorageUtil.putP7(params, p7)
        // Always a click event; this tracker has no show variant.
        trackClick("personal_page", params)
    }
}
