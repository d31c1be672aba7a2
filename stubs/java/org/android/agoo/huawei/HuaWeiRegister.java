/*
 * Stand-in for the Umeng vendor-push channel (org.android.agoo), which Maven Central does not serve. Registration is only recorded.
 */
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    private static volatile boolean registered;

    public static void register(Application application) {
        registered = application != null;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
