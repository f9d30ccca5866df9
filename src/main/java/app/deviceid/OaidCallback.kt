package app.deviceid

/**
 * Keeps an OAID that arrives later in the cache, where AppInfoManager reads it.
 */
class OaidCallback {
    fun onOaid(oaid: String) {
        if (oaid.isNotEmpty()) {
            DeviceIdCache.oaid = oaid
        }
    }
}
