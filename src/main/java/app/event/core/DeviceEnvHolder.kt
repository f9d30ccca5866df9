/*
 * Holds one mutable UserEntity, starting empty, that callers may replace.
 */
package app.event.core

import app.stats.storage.dao.UserEntity

internal class DeviceEnvHolder {
    var deviceEnv = UserEntity()
}
