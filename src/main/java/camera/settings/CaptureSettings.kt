package camera.settings

import app.util.StorageUtil
import camera.model.Filter
import camera.model.Item

class CaptureSettings {
    var label: String = ""
    var count: Int = 0
    var enabled: Boolean = !StorageUtil.readOnly()
    var filter: Filter? = null
    var tags: MutableList<String> = mutableListOf()
    val items: MutableList<Filter> = mutableListOf()
    val records: MutableList<Item> = mutableListOf()
}
