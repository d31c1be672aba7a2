/*
 * Stand-in for the Umeng SDK (push/analytics), which Maven Central does not serve. Only the members the app calls; nothing is sent anywhere, calls keep the state the app or a test can read back.
 * Default handling keeps the last message; a notification is posted only when getNotification
 * gives one.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public UMessage lastCustomMessage;
    public UMessage lastNotificationMessage;

    public void dealWithCustomMessage(Context context, UMessage uMessage) {
        lastCustomMessage = uMessage;
    }

    public void dealWithNotificationMessage(Context context, UMessage uMessage) {
        lastNotificationMessage = uMessage;
        Notification notification = getNotification(context, uMessage);
        if (notification != null && context != null) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.notify(uMessage.getRaw().optString("msg_id", "umeng").hashCode(), notification);
            }
        }
    }

    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
