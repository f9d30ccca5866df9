/*
 * Room row in the props table holding device and app descriptors, keyed by id. copyFrom overwrites
 * all seven text fields from a DeviceEntity and stamps updatedAt with the current wall-clock time.
 * The stored time therefore marks the last copy, not when the device values last changed.
 */
package app.stats.storage.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "props")
class StaticPropsEntity(@PrimaryKey val id: Int) {
    /**
     * 静态属性更新时间戳（毫秒）。
     */
    var updatedAt: Long = 0

    /**
     * 设备型号。
     */
    var model = ""

    /**
     * 设备品牌。
     */
    var brand = ""

    /**
     * 操作系统版本。
     */
    var osVersion = ""

    /**
     * 系统语言区域。
     */
    var locale = ""

    /**
     * 时区。
     */
    var timezone = ""

    /**
     * 运营商信息。
     */
    var carrier = ""

    /**
     * 应用版本。
     */
    var appVersion = ""

    /**
     * 从 [DeviceEntity] 复制所有字段到此实体，并记录更新时间。
     */
    fun copyFrom(entity: DeviceEntity) {
        this.model = entity.model
        this.brand = entity.brand
        this.osVersion = entity.osVersion
        this.locale = entity.locale
        this.timezone = entity.timezone
        this.carrier = entity.carrier
        this.appVersion = entity.appVersion
        this.updatedAt = System.currentTimeMillis()
    }
}
