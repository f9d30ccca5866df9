package app.version.config.model

import e.o.d.w.b

/**
 * Integer flags count as on only when exactly 1. An unfilled object reads as not audit-passed and
 * policy not accepted.
 */
class AdvanceCfg {

    @b("request_id")
    private var requestId = ""

    @b("app_id")
    private var appId = ""

    @b("apk_version")
    private var apkVersion = ""

    @b("cha")
    private var cha = ""

    @b(" modify_time")
    private var modifyTime: Long = 0

    @b("audit_state")
    private var auditState = 0

    @b("privacy_policy")
    private var privacyPolicy = 0

    /**
     * Stored as given, with no check that it is non-empty.
     */
    @b("privacy_policy_address")
    private var privacyPolicyUrl = ""

    @b("ad_model")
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
