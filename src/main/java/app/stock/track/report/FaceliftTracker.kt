/*
 * Reports video-facelift events under the name new_people. Both public methods forward to one
 * private builder and differ only in sending a click or a show. The builder puts video_facelift in
 * p1 and the given id in p2, adds p3 to p6 only when they are non-empty, and always sets p7 from
 * VipGlobal.
 */
package app.stock.track.report

import android.text.TextUtils
import app.stock.track.BaseTracker
import app.stock.track.PhotoStep
import app.util.StorageUtil
import app.vip.fetch.VipGlobal

// 拍视频打点
object FaceliftTracker : BaseTracker() {
    /**
     * 新人拍视频点击事件
     * @param [p2] 拍视频新人流程id
     *
     * @param [p3] 新人拍视频界面类型
     *
     * @param [p4] p4指风格样式
     *
     * @param [p5] p5指背景音乐title
     *
     * @param [p6] p6指新人视频id，如弹窗口点击则为弹窗内视频id
     */
    fun trackFaceliftAsNewUser(
        p2: String, p3: PhotoStep = PhotoStep.NULL,
        p4: String = "", p5: String = "", p6: String = "", p7: String = ""
    ) {
        // Passes isClick true, so the event goes out as a click.
        trackFaceliftEvent(true, p2, p3, p4, p5, p6)
    }

    /**
     * 新人拍视频展示事件
     * @param [p2] 拍视频新人流程id
     *
     * @param [p3] 新人拍视频界面类型
     *
     * @param [p4] p4指风格样式
     *
     * @param [p5] p5指背景音乐title
     *
     * @param [p6] p6指新人视频id，如弹窗口点击则为弹窗内视频id
     */
    fun trackFaceliftAsOldUser(
        p2: String, p3: PhotoStep = PhotoStep.NULL,
        p4: String = "", p5: String = "", p6: String = "", p7: String = ""
    ) {
        // Passes isClick false, so this sends a show event under the same name.
        trackFaceliftEvent(false, p2, p3, p4, p5, p6)
    }

    private fun trackFaceliftEvent(
        isClick: Boolean, faceliftId: String,
        page: PhotoStep, extra1: String, extra2: String, extra3: String
    ) {
        val params = mutableMapOf<String, String>()
        StorageUtil.putP1(params, "video_facelift")
        StorageUtil.putP2(params, faceliftId)

        // Maps each PhotoStep to its event string. NULL maps to an empty string, so p3 is left
        // out; a call with only an id and PhotoStep.NULL yields just p1, p2 and p7.
        val photoStep = when (page) {
            PhotoStep.NULL -> ""
            PhotoStep.ENTER -> "enter"
            PhotoStep.CREATE_PAGE -> "create_page"
            PhotoStep.PHOTO_PAGE -> "photo_page"
            PhotoStep.LOADING_PAGE -> "loading_page"
            PhotoStep.RESULT_PAGE -> "result_page"
        }
        if (!TextUtils.isEmpty(photoStep)) StorageUtil.putP3(params, photoStep)
        if (!TextUtils.isEmpty(extra1)) StorageUtil.putP4(params, extra1)
        if (!TextUtils.isEmpty(extra2)) StorageUtil.putP5(params, extra2)
        if (!TextUtils.isEmpty(extra3)) StorageUtil.putP6(params, extra3)

        // p7 is always set: "vip" when vipInfo holds a value, otherwise "free".
        val vipObj = VipGlobal.vipInfo.value
        val userType = if (vipObj == null) {
            "free"
        } else {
            "vip"
        }
        StorageUtil.putP7(params, userType)
        // The isClick flag picks trackClick (TrackEvent.CLICK) or trackShow (TrackEvent.SHOW); the
        // event name stays the same.
        if (isClick) {
            trackClick("new_people", params)
        } else {
            trackShow("new_people", params)
        }
    }
}
