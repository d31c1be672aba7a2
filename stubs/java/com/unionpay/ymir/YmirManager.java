/*
 * Stand-in for UnionPay's soft-POS risk SDK "Ymir" (com.unionpay.ymir), which no public registry
 * serves. Only the members the app calls. init keeps the application and the init bundle,
 * startScheduler marks the scheduler as running (no uploads are made), and DeviceFeature derives
 * the device feature from the Build fields of the device it runs on.
 */
package com.unionpay.ymir;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class YmirManager {
    private static final YmirManager INSTANCE = new YmirManager();
    private static volatile Application application;

    private Bundle config = new Bundle();
    private boolean schedulerRunning;

    public static YmirManager getInstance() {
        return INSTANCE;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getApplicationContext() {
        return application == null ? null : application.getApplicationContext();
    }

    public void init(Application app, Bundle bundle) {
        application = app;
        config = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    public Bundle getConfig() {
        return config;
    }

    public void startScheduler() {
        schedulerRunning = application != null;
    }

    public boolean isSchedulerRunning() {
        return schedulerRunning;
    }

    /**
     * "deviceFeature": MD5 hex of model, board, hardware and manufacturer.
     */
    public Bundle DeviceFeature() {
        Bundle bundle = new Bundle();
        String text = Build.MODEL + "|" + Build.BOARD + "|" + Build.HARDWARE + "|" + Build.MANUFACTURER;
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            bundle.putString("deviceFeature", sb.toString());
        } catch (Exception e) {
            bundle.putString("deviceFeature", "");
        }
        return bundle;
    }
}
