package app.stock.track

/**
 * PageTracker maps each value in two exhaustive when blocks, so a new constant must be added to
 * both.
 */
enum class PageType {
    // 首页
    HOME_PAGE,
    // 拍单图
    PICTURE_PAGE,
    // 拍视频
    VIDEO_PAGE,
    // 个人中心
    PERSONAL_PAGE,
    // 进入拍视频即可拍
    TEST_PAGE;

    companion object
}
