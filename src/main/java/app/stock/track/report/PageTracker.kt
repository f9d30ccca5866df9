/*
 * Reports page-visit events named function_page. trackPage sends them as clicks and
 * trackFunctionPageEvent as shows, and both build the same parameters from the page type and two
 * optional strings.
 */
package app.stock.track.report

import android.text.TextUtils
import app.stock.track.BaseTracker
import app.stock.track.PageType
import app.util.StorageUtil

// 页面访问率打点
object PageTracker : BaseTracker() {
    /**
     * @param [p1] p1指页面，如首页、拍单图、拍视频、个人中心。
     *
     * @param [p2] p2指点击了“首页-模版-动效、首页-模版-单图、首页-模版-视频、个人中心-xx模块、销售页面、销售页支付按钮”。
     *
     * @param [p3] p3指打点子项描述，格式为“#额外参数 打点重要特殊字段,多个字段需要拼接”（如代表用户性质的is_vip_user字段等）
     */
    fun trackPage(p1: PageType, p2: String = "", p3: String = "") {
        val params = mutableMapOf<String, String>()
        // Turns the PageType into its snake_case name for p1. This when is used as a value, so it
        // must cover every enum entry; adding an entry needs a branch here and in
        // trackFunctionPageEvent.
        val pageName = when (p1) {
            PageType.HOME_PAGE -> "home_page"
            PageType.PICTURE_PAGE -> "picture_page"
            PageType.VIDEO_PAGE -> "video_page"
            PageType.PERSONAL_PAGE -> "personal_page"
            PageType.TEST_PAGE -> "test_page"
        }

        StorageUtil.putP1(params, pageName)
        // p2 and p3 are left out when empty, so trackPage(PageType.HOME_PAGE) sends only p1 =
        // home_page.
        if (!TextUtils.isEmpty(p2)) StorageUtil.putP2(params, p2)
        if (!TextUtils.isEmpty(p3)) StorageUtil.putP3(params, p3)
        trackClick("function_page", params)
    }

    // 以显示类型上报
    fun trackFunctionPageEvent(p1: PageType, p2: String = "", p3: String = "") {
        val params = mutableMapOf<String, String>()
        // Same mapping as in trackPage; keep the two in step.
        val pageName = when (p1) {
            PageType.HOME_PAGE -> "home_page"
            PageType.PICTURE_PAGE -> "picture_page"
            PageType.VIDEO_PAGE -> "video_page"
            PageType.PERSONAL_PAGE -> "personal_page"
            PageType.TEST_PAGE -> "test_page"
        }

        StorageUtil.putP1(params, pageName)
        if (!TextUtils.isEmpty(p2)) StorageUtil.putP2(params, p2)
        if (!TextUtils.isEmpty(p3)) StorageUtil.putP3(params, p3)
        trackShow("function_page", params)
    }
}
