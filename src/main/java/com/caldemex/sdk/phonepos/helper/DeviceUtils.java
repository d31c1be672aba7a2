package com.caldemex.sdk.phonepos.helper;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import cn.hutool.crypto.digest.DigestUtil;

import com.unionpay.ymir.YmirManager;

import java.util.List;

/**
 * Device identifiers for the soft card SDK.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Name of the calling process; the package name when it cannot be found.
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        return context.getPackageName();
    }

    /**
     * The sdkId: MD5 hex of ANDROID_ID + process name + the device feature the risk SDK computed,
     * the same value PhonePosHelper.initScoreLib gives ScoreLib.
     */
    public static String getDeviceId(Context context) {
        String feature = YmirManager.getInstance().DeviceFeature().getString("deviceFeature", "");
        return DigestUtil.md5Hex(getAndroidId(context) + getProcessName(context) + feature);
    }
}
