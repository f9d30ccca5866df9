package com.github.gzuliyujiang.oaid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the Android_CN_OAID library (not on a registry served here). The IMEI comes from
 * the phone service where Android still gives it (below Android 10, with READ_PHONE_STATE); the
 * OAID needs a phone maker's identifier service, which no device here has, so it is "".
 */
public final class DeviceIdentifier {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = tm == null ? null : tm.getDeviceId();
        return imei == null ? "" : imei;
    }

    public static String getOAID(Context context) {
        return "";
    }
}
