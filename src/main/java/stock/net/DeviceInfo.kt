/*
 * Lazily created singleton that reads the device code, install code and user id from the "stock"
 * key-value store, passing an empty string or 0 as defaults.
 */
package stock.net

import app.kvstore.AppStorage
import app.kvstore.KvStore

/**
 * 设备信息
 */
class DeviceInfo private constructor() {

    companion object {
        val instance: DeviceInfo by lazy { DeviceInfo() }
    }

    val storage: KvStore = AppStorage.sharedInstance.forRepo("stock")

    fun getDeviceCode(): String {
        return storage.getString("app:device:code", "")
    }

    fun getInstallCode(): String {
        return storage.getString("app:install:code", "")
    }
    fun getUserId(): Int {
        return storage.getInt("app:u:id", 0)
    }
}
