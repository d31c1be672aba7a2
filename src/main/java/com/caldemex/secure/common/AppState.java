/*
 * Shared singleton holding the Application and four environment flags. SecureManager reads the
 * flags, and the manager, NetworkMonitor and the hook dialog set them. The debug and root flags
 * latch: passing false to either setter locks its getter to false. Nothing in this class clears
 * those locks.
 */
package com.caldemex.secure.common;

import android.app.Application;

import com.caldemex.secure.service.SecureServiceConnector;

public class AppState {
    public static AppState instance = new AppState();
    public boolean debugLocked = false;
    public boolean rootLocked = false;

    public static AppState getInstance() {
        return instance;
    }

    public Application application;
    public boolean emulator = false;
    public boolean debugMode = false;
    public boolean rootMode = false;

    public void setApplication(Application app) {
        application = app;
        // Storing the Application also binds the secure service at once, so it needs a non-null
        // context.
        SecureServiceConnector.getInstance().bindToService(application);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;

        // 关闭后isDebugMode始终返回false
        if (!debugMode) {
            debugLocked = true;
        }
    }

    public void setEmulator(boolean emulator) {
        this.emulator = emulator;
    }

    public boolean isEmulator() {
        return emulator;
    }


    public boolean isDebugMode() {
        if (debugLocked) return false;
        return debugMode;
    }


    public Application getApplication() {
        return application;
    }


    public boolean isRootMode() {
        if (rootLocked) return false;
        return rootMode;
    }

    public void setRootMode(boolean rootMode) {
        this.rootMode = rootMode;

        // 关闭后isRootMode始终返回false
        if (!rootMode) {
            rootLocked = true;
        }
    }

}
