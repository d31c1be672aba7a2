package com.caldemex.secure.common;

import android.content.Context;

/**
 * The risk-warning state read by SecurityChecks and RiskDialogs. It is a view over {@link AppState},
 * which DialogHelper uses for the same flags: a pending network warning is AppState's emulator
 * flag, a pending debug warning its debug flag, a pending root warning its root flag.
 */
public class SecureEnvironment {
    public static SecureEnvironment instance = new SecureEnvironment();

    public static SecureEnvironment getInstance() {
        return instance;
    }

    public Context getContext() {
        return AppState.getInstance().getApplication();
    }

    public boolean isNetworkWarningPending() {
        return AppState.getInstance().isEmulator();
    }

    public void setNetworkWarningPending(boolean pending) {
        AppState.getInstance().setEmulator(pending);
    }

    public boolean isDebugWarningPending() {
        return AppState.getInstance().isDebugMode();
    }

    public void setDebugWarningPending(boolean pending) {
        AppState.getInstance().setDebugMode(pending);
    }

    public boolean isRootWarningPending() {
        return AppState.getInstance().isRootMode();
    }

    public void setRootWarningPending(boolean pending) {
        AppState.getInstance().setRootMode(pending);
    }
}
