/*
 * Five tab holders, each returning a fixed ComponentsData: a numeric id, a key, two fixed labels,
 * a title read from string resources, a selector drawable, -1 and the route of the tab's fragment.
 * The ids run 16001 to 16006, with 16005 belonging to TabWebConfigProvider. Keys share the
 * "vision:" prefix, and routes share "/vision_picture/tab/".
 */
package app.vision.tab

import app.component.data.ComponentsData
import app.component.holder.ComponentHolder
import app.strings.DrawableIds
import com.dolphincamera.android.R
import e.v.g.app.AppContext

/**
 * The app's own bottom tabs. Each route is the @Route of the tab's fragment.
 */
class VisionPhotoTab : ComponentHolder() {
    /**
     * Each call builds a new ComponentsData and reads the title string again from AppContext.app.
     */
    override fun getComponentsData() = ComponentsData(16001, "vision:photo", "万花筒-照片", "万花筒-照片",
        AppContext.app.getString(R.string.tab_vision_photo), DrawableIds.selector_bottom_vision_photo, -1, "/vision_picture/tab/photo")
}

class VisionVideoTab : ComponentHolder() {
    override fun getComponentsData() = ComponentsData(16002, "vision:video", "万花筒-视频", "万花筒-视频",
        AppContext.app.getString(R.string.tab_vision_video), DrawableIds.selector_bottom_vision_video, -1, "/vision_picture/tab/video")
}

class VisionMineTab : ComponentHolder() {
    override fun getComponentsData() = ComponentsData(16003, "vision:mine", "万花筒-我的", "万花筒-我的",
        AppContext.app.getString(R.string.tab_vision_mine), DrawableIds.selector_bottom_vision_mine, -1, "/vision_picture/tab/mine")
}

class VisionHomeTab : ComponentHolder() {
    override fun getComponentsData() = ComponentsData(16004, "vision:home", "万花筒-首页", "万花筒-首页",
        AppContext.app.getString(R.string.tab_vision_home), DrawableIds.selector_bottom_vision_home, -1, "/vision_picture/tab/home")
}

class VisionExploreTab : ComponentHolder() {
    override fun getComponentsData() = ComponentsData(16006, "vision:explore", "万花筒-发现", "万花筒-发现",
        AppContext.app.getString(R.string.tab_vision_explore), DrawableIds.selector_bottom_vision_explore, -1, "/vision_picture/tab/explore")
}
