/*
 * Process-wide static slots for three device ids, each null until assigned.
 */
package app.deviceid;

/**
 * The device ids that AppInfoManager has read, kept for the process; null until read.
 */
public final class DeviceIdCache {
    public static String androidId;
    public static String oaid;
    public static String imei;
}
