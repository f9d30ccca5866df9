package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment call (the SDK is not on a registry served here). Billing is
 * not rebuilt: every payment ends as one the person cancelled (result status 6001), so no order is
 * ever paid through it.
 */
public class PayTask {

    /**
     * The activity goes unused; the real SDK starts its payment flow from it.
     */
    public PayTask(Activity activity) {
    }

    /** The outcome of paying the order described by orderInfo: always cancelled. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
