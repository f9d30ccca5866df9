/*
 * Holds a mutable bundle of app, channel, network and device values, each defaulting to false, an
 * empty string or zero so it can be filled in field by field. equals and hashCode both cover all
 * 23 constructor properties in the same order, so two instances are equal only when every value
 * matches. toString prints every property. Because every property is a var, changing one after the
 * object is used as a hash map key or set element changes its hash, and the entry can no longer be
 * found.
 */
package app.info.model

/**
 * Every parameter has a default, so AppConfig() with no arguments is valid and yields an instance
 * where all strings are empty, both Ints are 0 and both Booleans are false.
 */
class AppConfig  constructor(
        var isDebug: Boolean=false,
        var appName:String = "",
        var appVersion:String = "",
        var appVersionCode:Int = 0,
        var pkgName: String = "",
        var projectId: String = "",
        var appId: String = "",
        var appKey: String = "",
        var channel: String = "",
        var companyIndex: Int = 0,
        var email: String = "",
        var ddk: String ="",
        var ddk2: String ="",
        var netState: String ="",
        var lsn: String ="",
        var andId:String ="",
        var oaid:String ="",
        var mac: String = "",
        var imei: String = "",
        var vpn: Boolean=false,
        var brand:String ="",
        var model:String ="",
        var host: String = "") {

    /**
     * The identity check returns early for the same reference, and the type check rejects null and
     * any other type before fields are read; the class is final, so only AppConfig instances get
     * past it.
     */
    override fun equals(other: Any?):Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppConfig) {
            return false
        }
        // Fields are compared one at a time and the first mismatch returns false; reaching the end
        // means all 23 matched.
        if (this.isDebug != other.isDebug) {
            return false
        }
        if (this.appName != other.appName) {
            return false
        }
        if (this.appVersion != other.appVersion) {
            return false
        }
        if (this.appVersionCode != other.appVersionCode) {
            return false
        }
        if (this.pkgName != other.pkgName) {
            return false
        }
        if (this.projectId != other.projectId) {
            return false
        }
        if (this.appId != other.appId) {
            return false
        }
        if (this.appKey != other.appKey) {
            return false
        }
        if (this.channel != other.channel) {
            return false
        }
        if (this.companyIndex != other.companyIndex) {
            return false
        }
        if (this.email != other.email) {
            return false
        }
        if (this.ddk != other.ddk) {
            return false
        }
        if (this.ddk2 != other.ddk2) {
            return false
        }
        if (this.netState != other.netState) {
            return false
        }
        if (this.lsn != other.lsn) {
            return false
        }
        if (this.andId != other.andId) {
            return false
        }
        if (this.oaid != other.oaid) {
            return false
        }
        if (this.mac != other.mac) {
            return false
        }
        if (this.imei != other.imei) {
            return false
        }
        if (this.vpn != other.vpn) {
            return false
        }
        if (this.brand != other.brand) {
            return false
        }
        if (this.model != other.model) {
            return false
        }
        if (this.host != other.host) {
            return false
        }
        return true
    }

    override fun hashCode() :Int{
        // Booleans enter the hash as 1 or 0, and each later term multiplies the running value by
        // 31 before adding, so field order matters; for a default instance every term is 0 (empty
        // strings and zero Ints hash to 0), so the result is 0.
        var result: Int = if (this.isDebug) 1 else 0
        result = 31 * result + this.appName.hashCode()
        result = 31 * result + this.appVersion.hashCode()
        result = 31 * result + this.appVersionCode.hashCode()
        result = 31 * result + this.pkgName.hashCode()
        result = 31 * result + this.projectId.hashCode()
        result = 31 * result + this.appId.hashCode()
        result = 31 * result + this.appKey.hashCode()
        result = 31 * result + this.channel.hashCode()
        result = 31 * result + this.companyIndex.hashCode()
        result = 31 * result + this.email.hashCode()
        result = 31 * result + this.ddk.hashCode()
        result = 31 * result + this.ddk2.hashCode()
        result = 31 * result + this.netState.hashCode()
        result = 31 * result + this.lsn.hashCode()
        result = 31 * result + this.andId.hashCode()
        result = 31 * result + this.oaid.hashCode()
        result = 31 * result + this.mac.hashCode()
        result = 31 * result + this.imei.hashCode()
        // vpn is folded in as 1 or 0, the same mapping used for isDebug at the start.
        result = 31 * result + (if (this.vpn) 1 else 0)
        result = 31 * result + this.brand.hashCode()
        result = 31 * result + this.model.hashCode()
        result = 31 * result + this.host.hashCode()
        return result
    }

    /**
     * appVersionCode is printed inside quotes even though it is an Int, and appKey, mac and imei
     * appear in the output as they are.
     */
    override fun toString(): String {
        return "AppConfig(isDebug=$isDebug, appName='$appName', appVersion='$appVersion', appVersionCode='$appVersionCode', pkgName='$pkgName', projectId='$projectId', appId='$appId', appKey='$appKey', channel='$channel', companyIndex=$companyIndex, email='$email', ddk='$ddk', ddk2='$ddk2', netState='$netState', lsn='$lsn', andId='$andId', oaid='$oaid', mac='$mac', imei='$imei', vpn=$vpn, brand='$brand', model='$model', host='$host')"
    }
}
