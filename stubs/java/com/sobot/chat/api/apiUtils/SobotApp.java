/*
 * Stand-in for the Sobot customer-service chat SDK (com.sobot.chat), which Maven Central does not serve. Only the members the app calls.
 * Holds the application context given to setApplicationContext (null until then).
 */
package com.sobot.chat.api.apiUtils;

import android.content.Context;

public class SobotApp {
    private static volatile Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }
}
