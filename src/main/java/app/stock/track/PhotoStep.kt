package app.stock.track

/**
 * 拍视频流程的页面步骤
 * */
enum class PhotoStep {
    // 无视频拍摄流程步骤
    NULL,
    // "enter": "即可拍进入按钮点击"
    ENTER,
    // "create_page": "创作界面"
    CREATE_PAGE,
    // "photo_page": "拍摄界面"
    PHOTO_PAGE,
    // "loading_page": "加载界面"
    LOADING_PAGE,
    // "result_page": "结果界面"
    RESULT_PAGE;

    /**
     * FaceliftTracker sends NULL as no p3 at all and every other step as its quoted key.
     */
    companion object
}
