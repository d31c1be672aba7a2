/*
 * Static helpers for device and app facts: network status, version-string comparison, app name and
 * version, device model, SDK level, current time and a device identifier. getDeviceId2 builds the
 * identifier once from getImei plus a time-and-random suffix, then stores it in SharedPreferences
 * so later calls return the same value. getImei prefers the telephony device ID and falls back to
 * the hardware serial number. Most methods read the context from AppContextHolder, which must be
 * set up before they are called.
 */
package com.caldemex.zhanyetong.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caldemex.common.common.AppContextHolder;
import com.caldemex.common.util.AndroidUtils;
import com.wang.avi.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class DeviceUtil {

    /**
     * Returns true only when an active network exists, is available and is in the CONNECTED state;
     * a null context gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailable = false;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null && info.isAvailable()
                    && info.getState() == NetworkInfo.State.CONNECTED) {
                isAvailable = true;
            }
        }
        return isAvailable;
    }

    /**
     * Returns 1, -1 or 0 by comparing the dot-separated numeric parts. Example: for "1.2.10" and
     * "1.2.9", the parts 1 and 2 match and then 10 - 9 = 1, so the result is 1. For "1.2" and
     * "1.2.0", the shared parts are equal and the extra 0 is not positive, so the result is 0.
     */
    public static int compareVersion(String version1, String version2) {
        try {
            if (version1.equals(version2)) {
                return 0;
            }
            String[] version1Array = version1.split("\\.");
            String[] version2Array = version2.split("\\.");
            int index = 0;
            int minLen = Math.min(version1Array.length, version2Array.length);
            long diff = 0;

            // Stops at the first unequal part, leaving diff holding that part's difference and
            // index pointing at it.
            while (index < minLen && (diff = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index])) == 0) {
                index++;
            }
            if (diff != 0) {
                return diff > 0 ? 1 : -1;
            } else {
                // Reached only when all shared parts are equal; any remaining positive part makes
                // the longer version greater, so "1.2.1" against "1.2" returns 1.
                for (int i = index; i < version1Array.length; i++) {
                    if (Integer.parseInt(version1Array[i]) > 0) {
                        return 1;
                    }
                }

                for (int i = index; i < version2Array.length; i++) {
                    if (Integer.parseInt(version2Array[i]) > 0) {
                        return -1;
                    }
                }
                return 0;
            }
        } catch (NumberFormatException e) {
            // malformed versions are treated as equal
        }
        return 0;
    }

    public static String getAppName() {
        try {
            return AppContextHolder.getInstance().getContext().getApplicationInfo()
                    .loadLabel(AppContextHolder.getInstance().getContext().getPackageManager()).toString();
        } catch (Exception e) {
            return AppContextHolder.getInstance().getContext().getString(R.string.app_name);
        }
    }

    @NonNull
    public static String getAppVersion() {
        // The app version is this fixed string, not a value read from the package manager.
        return "2.16.24";
    }

    @NonNull
    public static String getDeviceId2() {
        // Uses a preferences file named after this class's simple name, with the key
        // "GenerateDeviceId".
        SharedPreferences sp = AppContextHolder.getInstance().getContext().getSharedPreferences(DeviceUtil.class.getSimpleName(), Context.MODE_PRIVATE);
        String id = sp.getString("GenerateDeviceId", "");
        if (TextUtils.isEmpty(id)) {
            // The ID is created only on first use and saved with commit, a synchronous write, so
            // the same value is returned afterwards until the app's data is cleared.
            id = getImei() + "_" + generateUniqueId();
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("GenerateDeviceId", id);
            editor.commit();
        }

        return id;
    }

    @NonNull
    public static String getDeviceModel() {

        return android.os.Build.MODEL;
    }

    public static String getImei() {
        String phoneImeiCode = getPhoneImei();
        if (!TextUtils.isEmpty(phoneImeiCode)) {
            // Counts the '0' and '*' characters by comparing the length before and after removing
            // them.
            String t = phoneImeiCode.replace("0", "");
            String s = phoneImeiCode.replace("*", "");
            // A code with 8 or more zeros or 8 or more asterisks counts as a placeholder; the
            // empty branch falls through to the serial number.
            if (phoneImeiCode.length() - t.length() >= 8 || phoneImeiCode.length() - s.length() >= 8) {
            } else {
                return phoneImeiCode;
            }
        }

        String serialNumberCode = getSerialNumber();
        if (!TextUtils.isEmpty(serialNumberCode)) {
            return serialNumberCode;
        }
        // When the serial is empty, the same empty value is returned again.
        return getSerialNumber();
    }

    /**
     * 返回当前系统的API版本号，如22，23
     *
     * @return
     */
    @NonNull
    public static String getSdkVersion() {
        return Build.VERSION.SDK_INT + "";
    }

    @SuppressLint("MissingPermission")
    public static String getPhoneImei() {
        // Android 6.0以上需动态获取权限
        if (AndroidUtils.hasPermissions(AppContextHolder.getInstance().getContext(), new String[]{Manifest.permission.READ_PHONE_STATE})) {
            // android.telephony.TelephonyManager
            TelephonyManager tm = (TelephonyManager) AppContextHolder.getInstance().getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            try {
                return tm.getDeviceId();
            } catch (SecurityException e) {
                return "";
            }
        } else {
            return "";
        }
    }

    public static String getSerialNumber() {
        return Build.SERIAL;
    }

    /**
     * 获取当前时间
     *
     * @return
     */

    public static String getCurrentTime() {
        // A new formatter on each call, so no locking is needed here, unlike DateFormatUtil.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String time = formatter.format(curDate);
        return time;
    }

    public static String generateUniqueId() {
        // The ID is a 17-digit timestamp down to the millisecond followed by the last 8 of the
        // UUID's 32 hex characters (substring from index 24), 25 characters in all.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String dateTimeAid = sdf.format(new Date());
        UUID uuid = UUID.randomUUID();
        String uuidString = uuid.toString().replace("-",""); // 32
        uuidString = uuidString.substring(24);
        dateTimeAid = dateTimeAid + uuidString;
        return dateTimeAid;
    }
}
