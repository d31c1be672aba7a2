/*
 * Builds a JSON string of device and SDK metadata. getExtraData combines the OS version, device
 * model and fixed SDK version from the getters below with the host package name from the
 * LFLivenessManager singleton, then adds fixed detection type, platform and root fields.
 */
package com.welvarex.sdk.utils;

import android.os.Build;

import com.welvarex.ui.LFLivenessManager;

import java.util.HashMap;

import org.json.JSONObject;

public class DataUtils {

    public static final String TAG = "DataUtils";

    public static String getSDKVersion() {
        return "6.2.2";
    }

    public static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getExtraData() {

        HashMap hashMap = new HashMap();
        hashMap.put("os_version", getOsVersion());
        hashMap.put("bundle_id", LFLivenessManager.getInstance().getPackageName());
        hashMap.put("sdk_version", getSDKVersion());
        //设备型号
        hashMap.put("device_model", getDeviceModel());
        //检测类型
        hashMap.put("detection_type", "liveness");
        //平台
        hashMap.put("platform", "Android");

        // 是否是rooted
        hashMap.put("root", false);
        // JSONObject takes its keys in HashMap iteration order, so the field order in the output
        // is unspecified. "root" is stored as a JSON boolean, not a string.
        JSONObject jsonObject = new JSONObject(hashMap);
        String extraData = jsonObject.toString();

        LogDebug.d("extraData:" + extraData);
        return extraData;

    }
}
