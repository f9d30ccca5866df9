/*
 * Holds fixed AdInfo slot definitions as properties of a singleton, created on first access. Each
 * passes four strings: a name, a numeric string, an id string and one of splash, video, msg or
 * interstitial.
 */
package app.stock.model

import app.ad.info.AdInfo

/**
 * Its name and numeric pairs match AdSlotsPrimary's for the five slots both objects define, while
 * backSplashSlot, videoGoodsSlot and homeInterstitialSlot exist only here.
 */
object AdSlotsAlt {
    // 开屏
    val splashSlot = AdInfo(
        "splash",
        "1",
        "YOUR_ALT_SPLASH_SLOT_ID",
        "splash"
    )

    // 回屏开屏
    val backSplashSlot = AdInfo(
        "back_splash",
        "8",
        "YOUR_ALT_BACK_SPLASH_SLOT_ID",
        "splash"
    )

    // 视频回调
    val freeVideoSlot = AdInfo(
        "free_video",
        "2",
        "YOUR_ALT_FREE_VIDEO_SLOT_ID",
        "video"
    )

    // 拍同款
    val markingMsgSlot = AdInfo(
        "marking_msg",
        "3",
        "YOUR_ALT_MARKING_MSG_SLOT_ID",
        "msg"
    )

    // 个人页
    val personalPageSlot = AdInfo(
        "personal_page",
        "6",
        "YOUR_ALT_PERSONAL_PAGE_SLOT_ID",
        "msg"
    )

    // 相册
    val albumSlot = AdInfo(
        "album",
        "4",
        "YOUR_ALT_ALBUM_SLOT_ID",
        "msg"
    )

    val videoGoodsSlot = AdInfo(
        "video_goods",
        "5",
        "",
        "msg"
    )

    // 首页插屏，与回屏开屏共用同一广告位
    val homeInterstitialSlot = AdInfo(
        "home_interstitial",
        "7",
        "YOUR_ALT_BACK_SPLASH_SLOT_ID",
        "interstitial"
    )
}
