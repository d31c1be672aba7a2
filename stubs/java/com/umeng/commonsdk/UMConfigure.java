/*
 * Stand-in for the Umeng SDK (push/analytics), which Maven Central does not serve. Only the members the app calls; nothing is sent anywhere, calls keep the state the app or a test can read back.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile String pushSecret;
    private static volatile boolean initialized;
    private static volatile boolean preInitialized;
    private static volatile boolean logEnabled;
    private static volatile boolean encryptEnabled;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInitialized = true;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecretKey) {
        appKey = key;
        channel = channelName;
        pushSecret = pushSecretKey;
        initialized = context != null;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static boolean isPreInit() {
        return preInitialized;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getPushSecret() {
        return pushSecret;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static boolean isEncryptEnabled() {
        return encryptEnabled;
    }
}
