/*
 * Stand-in for the Sobot customer-service chat SDK (com.sobot.chat), which Maven Central does not serve. Only the members the app calls.
 * openZCChat records the request (getLastOpened) instead of opening the vendor's chat screen.
 */
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;

public class ZCSobotApi {
    private static volatile Information lastOpened;

    public static void openZCChat(Context context, Information information) {
        if (context == null || information == null) {
            return;
        }
        lastOpened = information;
    }

    public static Information getLastOpened() {
        return lastOpened;
    }
}
