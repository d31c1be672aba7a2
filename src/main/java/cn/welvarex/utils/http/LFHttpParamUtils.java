/*
 * Builds the extra_data JSON string that describes the device and the app. getExtraData collects
 * the OS version, the package name under two keys, the SDK version, the device model, the platform
 * and a root check, then lays the caller's entries on top. The package name and SDK version come
 * from static fields of LFCardOcr, so its context must be set first, or the package name is
 * "null". getSequenceID gives a random 32-character hex id.
 */
package cn.welvarex.utils.http;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.welvarex.ocr.LFCardOcr;
import cn.welvarex.utils.LogDebug;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LFHttpParamUtils {

    public static final String TAG = "DataUtils";


    /**
     * 获取固定参数
     *
     * @param params 外部 remark 数据
     * @return 参数 extra_data
     */
    public static String getExtraData(Map<String, Object> params) {
        try {
            JSONObject json = new JSONObject();
            // 客户端操作系统信息
            json.put("os_version", getOsVersion());
            // 应用包名
            json.put("bundle_id", getPackageName());
            json.put("bundleId", getPackageName());
            // sdk 版本信息
            json.put("sdk_version", getSDKVersion());
            // 客户端型号
            json.put("device_model", getDeviceModel());
            // 客户端平台类型
            json.put("platform", "Android");
            // 是否 root
            json.put("root", isSuEnable());

            // Caller entries are put after the fixed ones, so a caller key such as "platform"
            // replaces the fixed value.
            if (params != null) {
                Set<String> keySet = params.keySet();
                for (String key : keySet) {
                    Object value = params.get(key);
                    json.put(key, value);
                }
            }
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If building the JSON fails, an empty string is returned rather than null.
        return "";
    }


    /**
     * 获取包名
     */
    public synchronized static String getPackageName() {
        if (LFCardOcr.context == null) {
            return "null";
        }
        String packageName = null;
        PackageManager packageManager = LFCardOcr.context.getPackageManager();
        try {
            // This looks up the app's own package, so on success the result is the same as
            // context.getPackageName(). If the lookup fails, null is returned.
            PackageInfo packageInfo = packageManager.getPackageInfo(LFCardOcr.context.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * 获取操作系统版本信息
     *
     * @return code Android *.*.*
     */
    public static String getOsVersion() {
        return "Android " + android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取 SDK 版本信息
     *
     * @return SDK 版本号
     */
    public static String getSDKVersion() {
        return LFCardOcr.SDK_VERSION;
    }


    /**
     * 获取设备型号
     *
     * @return 型号
     */
    public static String getDeviceModel() {
        String MANUFACTURER = android.os.Build.MANUFACTURER;
        String MODEL = android.os.Build.MODEL;
        return MANUFACTURER + " " + MODEL;
    }


    /**
     * @return 流水号
     */
    public static String getSequenceID() {
        // A random UUID with its four hyphens removed leaves 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * 判断是否拥有 Root 权限<br/>
     * 查找su命令
     *
     * @return true 拥有 root 权限 false 没有 root 权限
     */
    public static boolean isSuEnable() {
        // PATH 环境变量
        String[] pathArr = {
                "/system/bin/",
                "/system/xbin/",
                "/system/sbin/",
                "/sbin/",
                "/vendor/bin/",
                "/su/bin/"
        };

        try {
            for (String path : pathArr) {
                File suFile = new File(path + "su");
                // Directories are checked in array order, and the first one holding an existing,
                // executable su file ends the search with true.
                if (suFile.exists() && suFile.canExecute()) {
                    LogDebug.d(TAG, "find su in : " + path);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }
}
