/*
 * Keeps one process-wide Android Context in a shared singleton so code without a Context of its
 * own can reach it. setContext must run before getContext, which throws NullPointerException while
 * no Context is set.
 */
package com.caldemex.common.common;

import android.content.Context;

/**
 * Application context holder
 *
 */
public class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public Context context;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        if (context == null) {
            throw new NullPointerException();
        }
        return context;
    }
}
