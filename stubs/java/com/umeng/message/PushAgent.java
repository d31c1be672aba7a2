/*
 * Stand-in for the Umeng SDK (push/analytics), which Maven Central does not serve. Only the members the app calls; nothing is sent anywhere, calls keep the state the app or a test can read back.
 * register() answers at once with a device token derived from the package name; aliases are kept
 * in memory. deliver() and click() hand a message to the installed handlers, the way the push
 * channel would (for tests).
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static volatile PushAgent instance;

    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private String resourcePackageName;
    private int displayNotificationNumber = 1;
    private String deviceToken;
    private final Map<String, String> aliases = new HashMap<>();

    private PushAgent(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static PushAgent getInstance(Context context) {
        if (instance == null) {
            synchronized (PushAgent.class) {
                if (instance == null) {
                    instance = new PushAgent(context);
                }
            }
        }
        return instance;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }

    public void register(UPushRegisterCallback callback) {
        String pkg = context == null ? "" : context.getPackageName();
        deviceToken = UUID.nameUUIDFromBytes(pkg.getBytes()).toString().replace("-", "");
        if (callback != null) {
            callback.onSuccess(deviceToken);
        }
    }

    public String getRegistrationId() {
        return deviceToken;
    }

    public synchronized void setAlias(String alias, String type, UPushAliasCallback callback) {
        aliases.put(type, alias);
        if (callback != null) {
            callback.onMessage(true, "ok");
        }
    }

    public synchronized void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        boolean removed = alias != null && alias.equals(aliases.get(type));
        if (removed) {
            aliases.remove(type);
        }
        if (callback != null) {
            callback.onMessage(removed, removed ? "ok" : "alias not set");
        }
    }

    public synchronized String getAlias(String type) {
        return aliases.get(type);
    }

    public void deliver(UMessage message) {
        messageHandler.dealWithNotificationMessage(context, message);
    }

    public void click(UMessage message) {
        clickHandler.handleMessage(context, message);
    }
}
