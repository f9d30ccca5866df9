/*
 * Gson-mapped config whose fields are private and exposed only through two flag checks and
 * toString. audit_state and privacy_policy count as true only when exactly 1. A missing field
 * keeps its initializer 0 and reads as false, as does any other number.
 */
package app.version.config.model

import com.google.gson.annotations.SerializedName

class AdvanceCfg {

    @SerializedName("request_id")
    private var requestId = ""

    @SerializedName("app_id")
    private var appId = ""

    @SerializedName("apk_version")
    private var apkVersion = ""

    @SerializedName("cha")
    private var cha = ""

    @SerializedName(" modify_time")
    private var modifyTime: Long = 0

    /**
     * Read by isAuditPassed; for example, a value of 2 is not a pass.
     */
    @SerializedName("audit_state")
    private var auditState = 0

    @SerializedName("privacy_policy")
    private var privacyPolicy = 0

    @SerializedName("privacy_policy_address")
    private var privacyPolicyUrl = ""

    @SerializedName("ad_model")
    private var adModel = 0

    fun isAuditPassed(): Boolean {
        return auditState == 1
    }

    fun isPrivacyPolicyAccepted(): Boolean {
        return privacyPolicy == 1
    }

    override fun toString(): String {
        return "AdvanceCfg(requestId='$requestId', appId='$appId', apkVersion='$apkVersion', cha='$cha', auditState=$auditState, privacyPolicy=$privacyPolicy, privacyPolicyUrl='$privacyPolicyUrl', adModel=$adModel, modifyTime=$modifyTime)"
    }

}
