/*
 * Defines the primary set of five AdInfo slots, with the same name and numeric pairs as
 * AdSlotsAlt; in the last argument, personalPageSlot passes draw and albumSlot passes
 * interstitial, where AdSlotsAlt passes msg for both.
 */
package app.stock.model

import app.ad.info.AdInfo

object AdSlotsPrimary {
    // 开屏
    val splashSlot = AdInfo(
        "splash",
        "1",
        "YOUR_PRIMARY_SPLASH_SLOT_ID",
        "splash"
    )

    // 视频回调
    val freeVideoSlot = AdInfo(
        "free_video",
        "2",
        "YOUR_PRIMARY_FREE_VIDEO_SLOT_ID",
        "video"
    )

    // 拍同款
    val markingMsgSlot = AdInfo(
        "marking_msg",
        "3",
        "YOUR_PRIMARY_MARKING_MSG_SLOT_ID",
        "msg"
    )

    // 个人页
    val personalPageSlot = AdInfo(
        "personal_page",
        "6",
        "YOUR_PRIMARY_PERSONAL_PAGE_SLOT_ID",
        "draw"
    )

    // 相册
    val albumSlot = AdInfo(
        "album",
        "4",
        "YOUR_PRIMARY_ALBUM_SLOT_ID",
        "interstitial"
    )
}
