package com.kh.keyboard;

import android.content.Context;
import android.widget.Toast;

import java.util.Date;

/**
 * Shows long toasts but drops a repeat of the last message within two seconds. The last time and
 * message are static, so all callers share them.
 */
public class ToastUtils2 {

    public static Date lastToastTime = new Date();
    public static String lastMessage = "";

    public static void showThrottled(Context context, String message) {
        if (message == null) {
            return;
        }

        // Skip the same message if it was shown less than two seconds ago
        long diff = (new Date().getTime() - lastToastTime.getTime()) / 1000;
        // Integer division floors to whole seconds, so a gap of 2.9 s gives 2 and shows the
        // repeat, while 1.9 s gives 1 and drops it. A different message always shows.
        if (diff < 2) {
            if (lastMessage.equals(message)) {
                return;
            }
        }

        lastToastTime = new Date();
        lastMessage = message;
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }


    public static void show3(Context context, String message) {
        // Simply forwards to showThrottled, so it follows the same repeat rule.
        showThrottled(context, message);
    }
}
