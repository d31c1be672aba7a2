package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.os.Build;

import com.caldemex.common.common.AppContextHolder;
import com.caldemex.zhanyetong.util.DeviceUtil;

/**
 * App and device facts for the common request fields. It is the XG face of the legacy
 * {@link DeviceUtil}, which does the work.
 */
public class AppInfo {

    /** Milliseconds since the epoch, as text. */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getAppName() {
        return DeviceUtil.getAppName();
    }

    public static String getAppVersion() {
        return DeviceUtil.getAppVersion();
    }

    public static String getVersionName() {
        return DeviceUtil.getAppVersion();
    }

    /** Android SDK level. */
    public static String getDeviceVersion() {
        return DeviceUtil.getSdkVersion();
    }

    public static String getDeviceName() {
        return DeviceUtil.getDeviceModel();
    }

    public static String getDeviceId() {
        return DeviceUtil.getDeviceId2();
    }

    /** True on an emulator build (generic fingerprint or model, goldfish or ranchu hardware). */
    public static boolean isSimulator() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || hardware.contains("goldfish") || hardware.contains("ranchu");
    }

    public static boolean isNetworkAvailable(Context context) {
        return DeviceUtil.isNetworkAvailable(context != null ? context : AppContextHolder.getInstance().getContext());
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }
}
