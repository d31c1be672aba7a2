/*
 * Stand-in for the Umeng vendor-push channel (org.android.agoo), which Maven Central does not serve. Registration is only recorded.
 */
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    private static volatile String appId;
    private static volatile String appKey;

    public static void register(Context context, String id, String key, boolean checkManifest) {
        appId = id;
        appKey = key;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppKey() {
        return appKey;
    }
}
