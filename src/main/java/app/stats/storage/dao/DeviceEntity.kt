/*
 * Holds one stored row as mutable fields, with strings defaulting to empty and times to zero. Each
 * getter below returns a stored field unchanged, and several fields back two getters: ipCountry is
 * read as both timezone and country, and ip as both locale and countryIp.
 */
package app.stats.storage.dao

/**
 * One row of the static_props table, as StaticPropsDaoImpl binds and reads it. DeviceCore,
 * DataSender and StaticPropsEntity.copyFrom read the same columns under other names; those are
 * the getters at the end (StaticPropsEntity writes install_id as model, oaid as brand, and so on).
 */
class DeviceEntity {
    var id = 0
    var installId = ""
    var oaid = ""
    var gaid = ""
    var ip = ""
    var ipCountry = ""
    var ipRegion = ""
    var ipCity = ""
    var props = ""
    var createdAt = 0L
    var updatedAt = 0L

    val model get() = installId
    val brand get() = oaid
    val osVersion get() = gaid
    val locale get() = ip
    val timezone get() = ipCountry
    val carrier get() = ipRegion
    val appVersion get() = ipCity
    val country get() = ipCountry
    val region get() = ipRegion
    val city get() = ipCity
    val countryIp get() = ip
    /** The static properties JSON (resolution, ...) that each uploaded event starts from. */
    val installCode get() = props
}
