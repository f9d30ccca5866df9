package camera.settings

import app.util.StorageUtil
import camera.model.Filter
import camera.model.Item
import com.app.album.core.entity.LocalMedia
import com.app.album.core.entity.LocalMediaFolder

class CaptureSettings {
    var label: String = ""
    var count: Int = 0
    var enabled: Boolean = !StorageUtil.readOnly()
    var filter: Filter? = null
    var tags: MutableList<String> = mutableListOf()
    val items: MutableList<Filter> = mutableListOf()
    val records: MutableList<Item> = mutableListOf()
    /** The album folder shown; bucket -1 is all pictures. */
    var selectedFolder: LocalMediaFolder? = null
    /** How many pictures the album loads per page. */
    var pageSize: Int = 60
    /** Pictures picked in the album. */
    val al: ArrayList<LocalMedia> = ArrayList()
}
